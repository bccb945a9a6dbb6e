package ads.internal;

/** Media listener that receives posted events with their timestamps. */
public interface MediaDataSource {
    void postEvent(Object payload, long timestampUs);
}
