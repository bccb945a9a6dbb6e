package ads.internal;

/** The ad manager used when no other can be made. */
public final class FallbackAdManager {
}
