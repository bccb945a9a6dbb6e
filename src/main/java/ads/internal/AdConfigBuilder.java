/*
 * Builds AdConfig messages from its default instance; the marker constructor starts identically,
 * ignoring its argument.
 */
package ads.internal;

public final class AdConfigBuilder extends MessageBuilder<AdConfig, AdConfigBuilder> {
    public AdConfigBuilder() {
      super(AdConfig.getDefaultInstance());
    }

    public AdConfigBuilder(shared.ConstructorTag marker) {
      super(AdConfig.getDefaultInstance());
    }
}
