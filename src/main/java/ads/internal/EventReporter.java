package ads.internal;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import logging.AdLog;

/** Reports events by pinging a URL built from the report base URL. */
public final class EventReporter {
    public final Set<String> reportedEvents = Collections.synchronizedSet(new HashSet<>());
    public final String sdkVersion;
    /** Where events go: the AdFlags setting read when the runtime builds the reporter. */
    public final String baseUrl;

    public EventReporter(String sdkVersion, String baseUrl) {
        this.sdkVersion = sdkVersion;
        this.baseUrl = baseUrl;
    }

    /** The base with each parameter appended as an encoded query pair. */
    public final String buildUrl(String base, Map<String, String> params) {
        StringBuilder sb = new StringBuilder(base);
        char sep = base.indexOf('?') < 0 ? '?' : '&';
        for (Map.Entry<String, String> e : params.entrySet()) {
            sb.append(sep).append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8))
                .append('=').append(URLEncoder.encode(String.valueOf(e.getValue()), StandardCharsets.UTF_8));
            sep = '&';
        }
        return sb.toString();
    }

    /** Sends a GET to the URL with the given headers (none when null); a failure is logged. */
    public final void send(String url, Map<String, String> headers) {
        HttpURLConnection c = null;
        try {
            c = (HttpURLConnection) new URL(url).openConnection();
            if (headers != null) {
                for (Map.Entry<String, String> h : headers.entrySet()) {
                    c.setRequestProperty(h.getKey(), h.getValue());
                }
            }
            int code = c.getResponseCode();
            if (code < 200 || code >= 300) {
                AdLog.logError("Received non-success response code " + code + " from pinging URL: " + url);
            }
        } catch (IOException | RuntimeException e) {
            AdLog.logException("Error while pinging URL: " + url, e);
        } finally {
            if (c != null) {
                c.disconnect();
            }
        }
    }
}
