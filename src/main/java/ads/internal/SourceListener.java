package ads.internal;

/** Told when a source's timeline changes. */
public interface SourceListener {
    void onSourceInfoRefreshed(SourceHandle source, TimelineSnapshot timeline);
}
