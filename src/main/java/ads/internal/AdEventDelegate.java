/*
 * One-method callback for a preloaded ad, which receives the ad's wrapped object.
 */
package ads.internal;

public interface AdEventDelegate {
    void onPreload(t4.ObjectWrapper wrapper);
}
