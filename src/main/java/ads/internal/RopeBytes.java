/*
 * Concatenates two ByteData values without copying either one, delegating size and copying to the
 * halves.
 */
package ads.internal;

/** The bytes of left followed by those of right. */
public final class RopeBytes extends ByteData {
    public final ByteData left;
    public final ByteData right;

    public RopeBytes(ByteData left, ByteData right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public int size() {
        return left.size() + right.size();
    }

    @Override
    void copyTo(byte[] dst, int offset) {
        left.copyTo(dst, offset);
        // The right half starts where the left ends; for example, a left half of size 3 at offset
        // 10 puts the right half at 13.
        right.copyTo(dst, offset + left.size());
    }
}
