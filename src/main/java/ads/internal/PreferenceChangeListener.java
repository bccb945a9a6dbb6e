/*
 * Fans each shared-preference change out to every observer in a registry, tagging it with this
 * listener's namespace.
 */
package ads.internal;

import android.content.SharedPreferences;

/**
 * Simply listens for a change on a shared preference.
 */
public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final PreferenceListenerRegistry registry;
    public final String namespace;

    public PreferenceChangeListener(PreferenceListenerRegistry registry, String namespace) {
        this.registry = registry;
        this.namespace = namespace;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Holding the registry's lock while iterating keeps other threads that also lock the
        // registry from changing the observers mid-dispatch.
        synchronized (this.registry) {
            for (PreferenceObserver observer : this.registry.observers) {
                observer.onPreferenceChanged(sharedPreferences, this.namespace, key);
            }
        }
    }
}
