/*
 * A lite message whose toByteArray writes the protobuf wire format by hand. Each chunk becomes its
 * own field-1 entry in list order, followed by the hash and then the type. copy gives the copy its
 * own chunk list, so a builder can change the copy without touching a token it has already handed
 * out.
 */
package ads.internal;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Encrypted signals: field 1 the encrypted chunks, field 2 a hash of the message, field 3 the type. */
public final class EncryptedToken extends CompactMessage<EncryptedToken, EncryptedTokenBuilder> {
    /**
     * Repeated field; an empty list writes nothing for field 1.
     */
    public List<ByteData> chunks = new ArrayList<>();
    /**
     * When null, toByteArray writes no field 2.
     */
    public ByteData hash;
    /**
     * Zero is the default and is left out of the bytes; a negative value is sign-extended to a
     * long and takes ten varint bytes.
     */
    public int type;

    public static EncryptedTokenBuilder newTokenBuilder() {
        return new EncryptedTokenBuilder();
    }

    public static void setHash(EncryptedToken token, ByteData hash) {
        token.hash = hash;
    }

    public static void setType(EncryptedToken token, int type) {
        token.type = type;
    }

    @Override
    public EncryptedToken copy() {
        EncryptedToken token = super.copy();
        // super.copy() is shallow, so without this line the copy and the original would share one
        // list, and addChunk on the copy would change the original.
        token.chunks = new ArrayList<>(chunks);
        return token;
    }

    public byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (ByteData chunk : chunks) {
            // Each chunk is preceded by tag 10 (1<<3|2); a 3-byte chunk, for example, writes 10,
            // then 3, then its three bytes.
            bytes(out, 1, chunk.toByteArray());
        }
        bytes(out, 2, hash == null ? null : hash.toByteArray());
        // For type 1 this writes tag 24 (3<<3) and then 1; for type 0 it writes nothing.
        varint(out, 3, type);
        return out.toByteArray();
    }
}
