/*
 * Builds a new SignalsModule on each get from the context, SDK info, application info, package
 * name, a name list, package info, a lazily resolved string result, a session id and a listener
 * set, passing them to the SignalsModule constructor in that order. Most providers are cast to
 * concrete module or factory classes and queried directly, so giving the constructor other
 * InstanceProvider implementations makes get throw ClassCastException. The listener set is created
 * fresh on each call around the shared AdExecutors.scheduler and the set from the listeners
 * factory's inner set provider.
 */
package ads.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.google.android.gms.internal.ads.zzcgy;

import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class SignalsModuleProvider implements Provider2<SdkSettings> {
    public final InstanceProvider<List<String>> namesProvider;
    public final InstanceProvider<ContextHolder> contextProvider;
    public final InstanceProvider<zzcgy> sdkInfoProvider;
    public final InstanceProvider<ApplicationInfo> applicationInfoProvider;
    public final InstanceProvider<client.ClientConfig> clientConfigProvider;
    public final InstanceProvider<String> sessionIdProvider;
    public final InstanceProvider<AsyncResult<String>> resultProvider;
    public final InstanceProvider<String> packageNameProvider;
    public final InstanceProvider<client.ListenerSet> listenersProvider;
    public final InstanceProvider<PackageInfo> packageInfoProvider;

    @Override
    public final SignalsModule get() {
        ContextHolder context = this.contextProvider.get();
        zzcgy sdkInfo = ((SdkInfoModule) this.sdkInfoProvider).provide();
        ApplicationInfo appInfo = ((ApplicationInfoModule) this.applicationInfoProvider).get();
        String packageName = ((PackageNameModule) this.packageNameProvider).get();
        List<String> names = NameListModule.provideNames();
        PackageInfo packageInfo = this.packageInfoProvider.get();
        // Wrapping with CachedProvider.lazyOf means the async string result is not requested here;
        // it is resolved when the lazy value is used.
        LazyValue lazyResult = CachedProvider.lazyOf(this.resultProvider);
        ((ClientConfigFactory) this.clientConfigProvider).get();
        String sessionId = this.sessionIdProvider.get();
        ListenerSetFactory listenersModule = (ListenerSetFactory) this.listenersProvider;
        // A null listeners provider fails here with NullPointerException, before the scheduler is
        // read.
        Objects.requireNonNull(listenersModule);
        SchedulingExecutor scheduledExecutorService = AdExecutors.scheduler;
        // A null shared scheduler stops construction with this message instead of building a
        // listener set that has no executor.
        Objects.requireNonNull(scheduledExecutorService, "Cannot return null from a non-@Nullable @Provides method");
        // The set comes from the factory's nested set provider, not from the factory's own get.
        Set listeners = ((SetProvider) listenersModule.setProvider).get();
        client.ListenerSet listenerSet = new client.ListenerSet(scheduledExecutorService, listeners);
        return new SignalsModule(context, sdkInfo, appInfo, packageName, names, packageInfo, lazyResult, sessionId, listenerSet);
    }

    /**
     * Parameter order differs from field declaration order; callers must pass the providers in
     * this parameter order because position alone decides each role.
     */
    public SignalsModuleProvider(InstanceProvider<ContextHolder> contextProvider, InstanceProvider<zzcgy> sdkInfoProvider, InstanceProvider<ApplicationInfo> applicationInfoProvider, InstanceProvider<String> packageNameProvider, InstanceProvider<List<String>> namesProvider, InstanceProvider<PackageInfo> packageInfoProvider, InstanceProvider<AsyncResult<String>> resultProvider, InstanceProvider<client.ClientConfig> clientConfigProvider, InstanceProvider<String> sessionIdProvider, InstanceProvider<client.ListenerSet> listenersProvider) {
        this.contextProvider = contextProvider;
        this.sdkInfoProvider = sdkInfoProvider;
        this.applicationInfoProvider = applicationInfoProvider;
        this.packageNameProvider = packageNameProvider;
        this.namesProvider = namesProvider;
        this.packageInfoProvider = packageInfoProvider;
        this.resultProvider = resultProvider;
        this.clientConfigProvider = clientConfigProvider;
        this.sessionIdProvider = sessionIdProvider;
        this.listenersProvider = listenersProvider;
    }
}
