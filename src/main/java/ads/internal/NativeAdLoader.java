/*
 * Pairs one NativeAd with a Listeners holder whose fields and map take each kind of loaded ad,
 * plus one Supplier field per ad form. The nested listener interfaces each receive the loaded ad
 * as an Object and may throw RemoteException, as may the NativeAd getters.
 */
package ads.internal;

import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

/** A loaded native ad with the listeners that take it, by template, and the providers of each ad form. */
public final class NativeAdLoader {
    public final NativeAd nativeAd;
    public final Listeners listeners;
    /**
     * The supplier fields start null, and nothing in this class sets them.
     */
    public Supplier<Object> appInstallAdProvider;
    public Supplier<Object> contentAdProvider;
    public Supplier<Object> customTemplateAdProvider;
    public Supplier<Object> unifiedAdProvider;
    public Supplier<Object> instreamAdProvider;
    /** The attribution shown with the ad; null until one is applied. */
    public String attribution;

    public NativeAdLoader(NativeAd nativeAd, Listeners listeners) {
        this.nativeAd = nativeAd;
        this.listeners = listeners;
    }

    public final void applyAttribution(String name, boolean show) {
        // When show is false, the attribution is cleared to null whatever name is; when show is
        // true, name is stored as given, null included.
        attribution = show ? name : null;
    }

    /**
     * Each getter may throw RemoteException, so every call needs its own handling.
     */
    public interface NativeAd {
        int getTemplateId() throws RemoteException;
        String getCustomTemplateId() throws RemoteException;
        Object getCustomFormat() throws RemoteException;
    }

    public static final class Listeners {
        public AppInstallListener appInstallListener;
        public ContentAdListener contentAdListener;
        public UnifiedListener unifiedListener;
        public InstreamListener instreamListener;
        /**
         * Keyed by a String; a put for an existing key replaces that key's listener.
         */
        public final Map<String, CustomTemplateListener> customTemplateListeners = new HashMap<>();
    }

    public interface AppInstallListener {
        void onAppInstallAdLoaded(Object ad) throws RemoteException;
    }

    public interface ContentAdListener {
        void onContentAdLoaded(Object ad) throws RemoteException;
    }

    public interface UnifiedListener {
        void onUnifiedNativeAdLoaded(Object ad) throws RemoteException;
    }

    public interface InstreamListener {
        void onInstreamAdLoaded(Object ad) throws RemoteException;
    }
}
