/*
 * Bundles the configuration, context, executor, storage helper, identity, zzcgy instance and
 * request tracker into public final fields, so they travel together as one object. It has no
 * behavior of its own, and each field holds exactly the reference passed in.
 */
package ads.internal;

import android.content.Context;
import com.google.android.gms.internal.ads.zzcgy;
import java.util.concurrent.Executor;

public final class ManagerInstance {
    public final AdConfiguration config;
    public final Context context;
    public final Executor executor;
    public final StorageHelper storage;
    public final IdentityInfo identity;
    public final zzcgy ads;
    public final RequestTracker tracker;

    public ManagerInstance(AdConfiguration config, Context context, Executor executor, StorageHelper storage, IdentityInfo identity, zzcgy ads, RequestTracker tracker) {
        this.config = config;
        this.context = context;
        this.executor = executor;
        this.storage = storage;
        this.identity = identity;
        this.ads = ads;
        this.tracker = tracker;
    }
}
