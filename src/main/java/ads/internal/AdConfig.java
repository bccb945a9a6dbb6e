/*
 * A lite message type with no fields of its own, whose one shared default instance is made when
 * the class loads.
 */
package ads.internal;

public final class AdConfig extends CompactMessage<AdConfig, AdConfigBuilder> {
    /**
     * Every getDefaultInstance call returns this same object.
     */
    private static final AdConfig DEFAULT_INSTANCE = new AdConfig();

    public static AdConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
