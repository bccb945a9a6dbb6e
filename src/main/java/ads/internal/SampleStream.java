package ads.internal;

import java.io.IOException;

/** A stream of samples and formats for a renderer. */
public interface SampleStream {
    void maybeThrowError() throws IOException;

    /** Returns -4 when a buffer was read, -5 when a format was read, -3 when nothing was. */
    int readData(FormatInputBuffer formatInputBuffer, DecoderInputBuffer buffer, int readFlags);
}
