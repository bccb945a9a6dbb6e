package ads.internal;

/** Receives the data of a finished session. */
public interface ResultSink {
    void onResult(SessionData data);
}
