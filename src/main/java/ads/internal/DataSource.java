package ads.internal;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/** A source of bytes opened for one DataSpec at a time. */
public interface DataSource {
    /** Returns the number of bytes that can be read, or -1 when unknown. */
    long open(DataSpec dataSpec) throws IOException;

    /** Returns the number of bytes read, or -1 at the end of input. */
    int read(byte[] buffer, int offset, int readLength) throws IOException;

    Uri getUri();

    Map<String, List<String>> getResponseHeaders();

    void addTransferListener(TransferListener listener);

    void close() throws IOException;
}
