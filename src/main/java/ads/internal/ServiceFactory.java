/*
 * Builds a new ServiceInstance on each get() from five providers. The clock provider is queried
 * through Provider2.get(); the other four are first cast to ContextModule, SignalsModuleProvider,
 * ClientModule and EventLoggerModule, so other implementations for them throw ClassCastException.
 * The context passed on is the one from applicationContext().
 */
package ads.internal;

import android.content.Context;

public final class ServiceFactory implements Supplier<ServiceInstance> {
    public final Provider2<Context> contextProvider;
    public final Provider2<SdkSettings> settingsProvider;
    public final Provider2<ClockSource> clockProvider;
    public final Provider2<b4.Client> clientProvider;
    public final Provider2<y3.EventLogger> loggerProvider;

    @Override
    public final ServiceInstance get() {
        Context context = ((ContextModule) contextProvider).applicationContext();
        SdkSettings settings = ((SignalsModuleProvider) settingsProvider).get();
        ClockSource clock = clockProvider.get();
        b4.Client client = ((ClientModule) clientProvider).get();
        y3.EventLogger logger = ((EventLoggerModule) loggerProvider).get();
        return new ServiceInstance(context, settings, clock, client, logger);
    }

    public ServiceFactory(Provider2<Context> contextProvider, Provider2<SdkSettings> settingsProvider, Provider2<ClockSource> clockProvider, Provider2<b4.Client> clientProvider, Provider2<y3.EventLogger> loggerProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
        this.clientProvider = clientProvider;
        this.loggerProvider = loggerProvider;
    }
}
