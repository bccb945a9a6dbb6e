package ads.internal;

/** An event to run on each listener. */
public interface ListenerEvent {
    void onEvent(Object listener);
}
