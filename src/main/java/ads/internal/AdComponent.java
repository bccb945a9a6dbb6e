/*
 * Immutable holder for one ad component's parts: the factory, an Android context, the ad unit id
 * and the request parameters.
 */
package ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbdp;

/** What AdRequestBuilder.build assembles. */
public final class AdComponent {
    public final AdComponentFactory factory;
    public final Context context;
    public final String adUnitId;
    public final zzbdp params;

    /**
     * Stores the four values as given; nothing here checks them for null or copies them.
     */
    public AdComponent(AdComponentFactory factory, Context context, String adUnitId, zzbdp params) {
        this.factory = factory;
        this.context = context;
        this.adUnitId = adUnitId;
        this.params = params;
    }
}
