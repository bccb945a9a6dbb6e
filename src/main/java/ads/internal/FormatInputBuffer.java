package ads.internal;

/** Holds the format (and its session) that a SampleStream read reports. */
public final class FormatInputBuffer {
    public Object session;
    public Object format;

    public FormatInputBuffer(int mode) {
    }
}
