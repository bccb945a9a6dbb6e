/*
 * Walks the bytes of one LeafBytes from index 0 to its end, one byte per nextByte call, reading
 * the leaf's own array.
 */
package ads.internal;

import java.util.NoSuchElementException;

public final class LeafByteIterator extends ByteIteratorBase {
    public final byte[] bytes;
    public int position;

    public LeafByteIterator(LeafBytes leaf) {
        super(0);
        this.bytes = leaf.bytes;
    }

    @Override
    public boolean hasNext() {
        return position < bytes.length;
    }

    @Override
    public byte nextByte() {
        // Past the end, this throws NoSuchElementException rather than an index error; call
        // hasNext first.
        if (position >= bytes.length) {
            throw new NoSuchElementException();
        }
        return bytes[position++];
    }
}
