package ads.internal;

/** A container box and its payload. */
public final class Atom {
    public ParsableBuffer data;
}
