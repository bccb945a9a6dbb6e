package ads.internal;

/** Holds the listener that UpdateTask calls back (a MediationCallbacks). */
public final class CallbackDispatcher {
    public Object listener;
}
