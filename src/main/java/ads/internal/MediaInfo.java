package ads.internal;

/** The media a source plays. */
public final class MediaInfo {
}
