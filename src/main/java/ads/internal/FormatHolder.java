package ads.internal;

/** Handed to a renderer when it is enabled. */
public final class FormatHolder {
}
