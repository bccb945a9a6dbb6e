package ads.internal;

/** Builds an EncryptedToken; a token handed out by buildToken is copied before the next change. */
public final class EncryptedTokenBuilder {
    public EncryptedToken message = new EncryptedToken();
    public boolean built;

    public void copyOnWrite() {
        message = message.copy();
    }

    public EncryptedTokenBuilder addChunk(ByteData chunk) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        message.chunks.add(chunk);
        return this;
    }

    public EncryptedToken buildToken() {
        built = true;
        return message;
    }
}
