package ads.internal;

/**
 * Source of the current AdConfiguration.
 */
public interface ConfigProvider {

  /** Returns the configuration. */
  AdConfiguration getConfig();
}
