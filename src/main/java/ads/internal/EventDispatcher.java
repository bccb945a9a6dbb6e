package ads.internal;

/** Holds the media listener that EventDispatchTask posts to. */
public final class EventDispatcher {
    public MediaDataSource listener;
}
