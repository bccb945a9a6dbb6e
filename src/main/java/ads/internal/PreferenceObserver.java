/*
 * Callback interface that receives the preferences, a namespace and the key that changed.
 */
package ads.internal;

import android.content.SharedPreferences;

public interface PreferenceObserver {
    void onPreferenceChanged(SharedPreferences preferences, String namespace, String key);
}
