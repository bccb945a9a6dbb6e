/*
 * Wraps another DataSource, forwarding every call to it and adding the byte count of each
 * successful read to bytesRead. open stores the requested uri and clears the headers before
 * delegating, then refreshes both from the upstream once it has opened; the getters read the
 * upstream directly, not the stored fields.
 */
package ads.internal;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class CountingDataSource implements DataSource {
    /**
     * Running total across all opens and reads; nothing here resets it.
     */
    public long bytesRead;
    public final DataSource upstream;
    public Uri uri;
    public Map<String, List<String>> responseHeaders;

    public CountingDataSource(DataSource upstream) {
        this.upstream = Objects.requireNonNull(upstream);
        this.uri = Uri.EMPTY;
        this.responseHeaders = Collections.emptyMap();
    }

    @Override // from DataSource
    public final Uri getUri() {
        return upstream.getUri();
    }

    @Override // from DataSource
    public final Map<String, List<String>> getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override // from DataSource
    public final long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        responseHeaders = Collections.emptyMap();
        long bytes = upstream.open(dataSpec);
        // Reached only if upstream.open succeeds; on failure uri keeps the requested value and
        // headers stay empty.
        uri = Objects.requireNonNull(getUri());
        responseHeaders = getResponseHeaders();
        return bytes;
    }

    @Override // from DataSource
    public final int read(byte[] buffer, int offset, int readLength) throws IOException {
        int read = upstream.read(buffer, offset, readLength);
        // -1 marks end of input and is not added: reads of 100 then -1 leave the total at 100.
        if (read != -1) {
            bytesRead += read;
        }
        return read;
    }

    @Override // from DataSource
    public final void addTransferListener(TransferListener listener) {
        upstream.addTransferListener(Objects.requireNonNull(listener));
    }

    @Override // from DataSource
    public final void close() throws IOException {
        upstream.close();
    }
}
