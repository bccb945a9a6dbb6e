package ads.internal;

/** Iterates bytes one at a time. */
public abstract class ByteIteratorBase {
    /** The argument (1 for a rope's iterator, 0 for a leaf's) is unused. */
    protected ByteIteratorBase(int kind) {
    }

    public abstract boolean hasNext();

    /** Throws NoSuchElementException when no byte is left. */
    public abstract byte nextByte();
}
