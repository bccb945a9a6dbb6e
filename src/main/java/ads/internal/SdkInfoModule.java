/*
 * Provider that returns the zzcgy value it was built with. get delegates to provide, so both
 * return the same instance.
 */
package ads.internal;

import com.google.android.gms.internal.ads.zzcgy;

public final class SdkInfoModule implements InstanceProvider<zzcgy> {
    public final zzcgy value;

    public SdkInfoModule(zzcgy value) {
        this.value = value;
    }

    public zzcgy provide() {
        return value;
    }

    @Override
    public zzcgy get() {
        return provide();
    }
}
