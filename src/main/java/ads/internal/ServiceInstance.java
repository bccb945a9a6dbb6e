/*
 * Immutable bundle of the Android context, settings, clock, client and logger, each stored exactly
 * as passed in. It adds no behaviour of its own beyond holding these references.
 */
package ads.internal;

import android.content.Context;

public final class ServiceInstance {
    public final Context context;
    public final SdkSettings settings;
    public final ClockSource clock;
    public final b4.Client client;
    public final y3.EventLogger logger;

    public ServiceInstance(Context context, SdkSettings settings, ClockSource clock, b4.Client client, y3.EventLogger logger) {
        this.context = context;
        this.settings = settings;
        this.clock = clock;
        this.client = client;
        this.logger = logger;
    }
}
