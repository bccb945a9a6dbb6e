package ads.internal;

/** Holds the sources' listener (the PlaybackThread). */
public final class SourceRegistry {
    public Object listener;
}
