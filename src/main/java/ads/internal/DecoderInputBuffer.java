package ads.internal;

/** A sample read from a SampleStream. */
public final class DecoderInputBuffer {
    public long timeUs;
    public boolean endOfStream;

    public boolean isEndOfStream() {
        return endOfStream;
    }
}
