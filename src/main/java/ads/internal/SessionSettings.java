/*
 * Empty class held by SessionComponent and supplied by SessionSettingsModule.
 */
package ads.internal;

public final class SessionSettings {
}
