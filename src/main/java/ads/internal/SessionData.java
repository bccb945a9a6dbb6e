/*
 * Empty class that ResultSink.onResult receives as a finished session's data.
 */
package ads.internal;

public final class SessionData {
}
