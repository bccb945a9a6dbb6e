/*
 * Builds a new ManagerInstance on each get() from six providers plus a freshly created
 * RequestTracker. Configuration, context, executor and storage come from their providers' get(),
 * while identity and ads info come from identity() and adsInfo() after casting to IdentityModule
 * and AdsInfoModule, so those two providers must be of those types or a ClassCastException is
 * thrown.
 */
package ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcgy;

import java.util.concurrent.Executor;

public final class ManagerFactory implements Supplier {
    public final Provider2<AdConfiguration> configProvider;
    public final Provider2<Context> contextProvider;
    public final Provider2<StorageHelper> storageProvider;
    public final Provider2<Executor> executorProvider;
    public final Provider2<IdentityInfo> identityProvider;
    public final Provider2<zzcgy> adsProvider;

    @Override
    public final Object get() {
        AdConfiguration config = this.configProvider.get();
        Context context = this.contextProvider.get();
        Executor executor = this.executorProvider.get();
        StorageHelper storage = this.storageProvider.get();
        IdentityInfo identity = ((IdentityModule) this.identityProvider).identity();
        zzcgy ads = ((AdsInfoModule) this.adsProvider).adsInfo();
        // Each call creates its own RequestTracker, so built instances do not share one.
        return new ManagerInstance(config, context, executor, storage, identity, ads, new RequestTracker());
    }

    /**
     * Parameters take the executor before storage, unlike the field order, so callers must pass
     * them in this order.
     */
    public ManagerFactory(Provider2<AdConfiguration> configProvider, Provider2<Context> contextProvider, Provider2<Executor> executorProvider, Provider2<StorageHelper> storageProvider, Provider2<IdentityInfo> identityProvider, Provider2<zzcgy> adsProvider, Provider2<RequestTracker> trackerProvider) {
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.storageProvider = storageProvider;
        this.identityProvider = identityProvider;
        this.adsProvider = adsProvider;
    }
}
