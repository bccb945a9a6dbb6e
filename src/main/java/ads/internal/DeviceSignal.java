package ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcgy;

/** The app's package name and the SDK settings. */
public final class DeviceSignal implements Signal {
    public final String packageName;
    public final zzcgy settings;

    public DeviceSignal(Context context, zzcgy settings) {
        this.packageName = context.getPackageName();
        this.settings = settings;
    }
}
