/*
 * Empty marker interface; SignalsModule is one implementation of it.
 */
package ads.internal;

public interface SdkSettings {
}
