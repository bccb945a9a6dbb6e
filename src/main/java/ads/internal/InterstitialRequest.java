/*
 * Describes one interstitial ad load as a RemoteAdTask, holding the loader, context, request,
 * adapter creator and ad unit id fixed at construction. It offers three ways to get an ad object:
 * loadAd goes through the loader's creator with type code 2, loadAdWithSignals hands the context
 * wrapped in an ObjectHolder to a supplied AdManagerCreator with a fixed numeric code, and
 * createAdapter builds a local FallbackAdManager.
 */
package ads.internal;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbdp;

public final class InterstitialRequest extends RemoteAdTask {
    public final AdLoaderClient loader;
    public final zzbdp adRequest;
    public final Context context;
    public final AdapterCreator adapters;
    public final String adUnitId;

    @Override
    public final Object createAdapter() {
        // Records the "interstitial" type against this context on every call, before the
        // FallbackAdManager is built.
        AdLoaderClient.recordAdType(this.context, "interstitial");
        return new FallbackAdManager();
    }

    @Override
    public final Object loadAd() throws RemoteException {
        return this.loader.creator.create(this.context, this.adRequest, this.adUnitId, this.adapters, 2);
    }

    @Override
    public final Object loadAdWithSignals(AdManagerCreator creator) throws RemoteException {
        return creator.createAdManager(new remote.ObjectHolder<>(this.context), this.adRequest, this.adUnitId, this.adapters, 212104000);
    }

    public InterstitialRequest(AdLoaderClient loader, Context context, zzbdp adRequest, String adUnitId, AdapterCreator adapters) {
        super();
        this.loader = loader;
        this.context = context;
        this.adRequest = adRequest;
        this.adUnitId = adUnitId;
        this.adapters = adapters;
    }
}
