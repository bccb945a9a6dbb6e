package ads.internal;

/** A period created by a media source. */
public interface SourcePeriod {
}
