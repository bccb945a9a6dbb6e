/*
 * A ByteData backed by a single byte array, whose size is that array's length.
 */
package ads.internal;

public final class LeafBytes extends ByteData {
    public final byte[] bytes;

    public LeafBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int size() {
        return bytes.length;
    }

    @Override
    void copyTo(byte[] dst, int offset) {
        // Writes every byte into dst from offset onward; dst needs size() free slots past offset.
        System.arraycopy(bytes, 0, dst, offset, bytes.length);
    }
}
