/*
 * Provider that returns the zzcgy value it was built with; get delegates to adsInfo, so both
 * return the same object.
 */
package ads.internal;

import com.google.android.gms.internal.ads.zzcgy;

public final class AdsInfoModule implements Provider2<zzcgy> {
    public final zzcgy value;

    public AdsInfoModule(zzcgy value) {
        this.value = value;
    }

    public zzcgy adsInfo() {
        return value;
    }

    @Override
    public zzcgy get() {
        return adsInfo();
    }
}
