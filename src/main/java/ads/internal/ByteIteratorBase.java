package ads.internal;

/** Iterates bytes one at a time. */
public abstract class ByteIteratorBase {
    /** 1 for a rope's iterator, 0 for a leaf's. */
    public final int kind;

    protected ByteIteratorBase(int kind) {
        this.kind = kind;
    }

    public abstract boolean hasNext();

    /** Throws NoSuchElementException when no byte is left. */
    public abstract byte nextByte();
}
