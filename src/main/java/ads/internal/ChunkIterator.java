/*
 * Walks the bytes of a RopeBytes piece by piece: a PieceIterator yields the rope's pieces and each
 * is read through its own LeafByteIterator held in currentChunk.
 */
package ads.internal;

import java.util.NoSuchElementException;

public final class ChunkIterator extends ByteIteratorBase {

    public final PieceIterator sourceIterator;
    public ByteIteratorBase currentChunk;

    public ChunkIterator(RopeBytes rope) {
        super(1);
        this.sourceIterator = new PieceIterator(rope, null);
        // Primed here so hasNext can simply test currentChunk for null.
        this.currentChunk = advanceChunk();
    }

    @Override
    public final boolean hasNext() {
        return this.currentChunk != null;
    }

    @Override
    public final byte nextByte() {
        ByteIteratorBase chunk = this.currentChunk;
        if (chunk == null) {
            throw new NoSuchElementException();
        }
        byte value = chunk.nextByte();
        // Moving to the next piece as soon as the current one is used up keeps hasNext a plain
        // null check.
        if (!this.currentChunk.hasNext()) {
            this.currentChunk = advanceChunk();
        }
        return value;
    }

    public final ByteIteratorBase advanceChunk() {
        if (this.sourceIterator.hasNext()) {
            return new LeafByteIterator(this.sourceIterator.next());
        }
        return null;
    }
}
