/*
 * Immutable holder of a session's eight collaborators, from the signal source through to the
 * timeout policy and the listener group. SinkModule reads the sink field to supply a ResultSink.
 * The sink passed to this constructor is therefore the one that SinkModule hands out. No field is
 * validated, so nulls are stored as given.
 */
package ads.internal;

public final class SessionComponent {
    public final SignalSource signals;
    public final SessionSettings settings;
    public final AdRequestInfo adRequest;
    public final SessionClock clock;
    public final ResultSink sink;
    public final SessionOptions options;
    public final TimeoutPolicy timeout;
    public final ListenerGroup listeners;

    public SessionComponent(SignalSource signals, SessionSettings settings, AdRequestInfo adRequest, SessionClock clock, ResultSink sink, SessionOptions options, TimeoutPolicy timeout, ListenerGroup listeners) {
        this.signals = signals;
        this.settings = settings;
        this.adRequest = adRequest;
        this.clock = clock;
        this.sink = sink;
        this.options = options;
        this.timeout = timeout;
        this.listeners = listeners;
    }
}
