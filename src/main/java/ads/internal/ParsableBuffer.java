/*
 * Reads four bytes at a time from position, advancing position by four.
 */
package ads.internal;

/** Big-endian reader over a byte array. */
public final class ParsableBuffer {
    public final byte[] data;
    public int position;

    public ParsableBuffer(byte[] data) {
        this.data = data;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int readInt() {
        int v = 0;
        for (int i = 0; i < 4; i++) {
            // Masking with 0xFF keeps a byte such as 0x80 from sign-extending; bytes 00 00 01 02
            // read as 258.
            v = (v << 8) | (data[position++] & 0xFF);
        }
        return v;
    }
}
