/*
 * Assembles a new SessionComponent on each get by taking one value from each of eight injected
 * providers and passing them to the SessionComponent constructor in a fixed order. Several
 * providers are cast to concrete module or factory classes and read directly rather than through
 * get, so the objects passed to the constructor must be those exact types or get throws
 * ClassCastException. The listener group is built fresh on each call from the set supplied by the
 * listeners factory's inner set provider.
 */
package ads.internal;

import java.util.Set;

public final class SessionComponentProvider implements InstanceProvider<SessionComponent> {
    public final InstanceProvider<ResultSink> sinkProvider;
    public final InstanceProvider<AdRequestInfo> adRequestProvider;
    public final InstanceProvider<SessionClock> clockProvider;
    public final InstanceProvider<SessionOptions> optionsProvider;
    public final InstanceProvider<SignalSource> signalsProvider;
    public final InstanceProvider<TimeoutPolicy> timeoutProvider;
    public final InstanceProvider<ListenerGroup> listenersProvider;
    public final InstanceProvider<SessionSettings> settingsProvider;

    @Override
    public final SessionComponent get() {
        SignalSource signals = ((SignalSourceModule) this.signalsProvider).provide();
        SessionSettings settings = ((SessionSettingsModule) this.settingsProvider).provide();
        AdRequestInfo adRequest = this.adRequestProvider.get();
        SessionClock clock = this.clockProvider.get();
        // The sink is read from the module's component field rather than produced, so every call
        // gets whatever that component currently holds.
        ResultSink sink = ((SinkModule) this.sinkProvider).component.sink;
        SessionOptions options = ((SessionOptionsFactory) this.optionsProvider).get();
        TimeoutPolicy timeout = this.timeoutProvider.get();
        // Only the set provider nested in ListenerGroupFactory is used; the new ListenerGroup
        // below wraps that set.
        Set set = ((SetProvider) ((ListenerGroupFactory) this.listenersProvider).setProvider).get();
        ListenerGroup listeners = new ListenerGroup(set);
        return new SessionComponent(signals, settings, adRequest, clock, sink, options, timeout, listeners);
    }

    /**
     * Parameter order differs from field declaration order, so position decides which provider
     * fills each role.
     */
    public SessionComponentProvider(InstanceProvider<SignalSource> signalsProvider, InstanceProvider<SessionSettings> settingsProvider, InstanceProvider<AdRequestInfo> adRequestProvider, InstanceProvider<SessionClock> clockProvider, InstanceProvider<ResultSink> sinkProvider, InstanceProvider<SessionOptions> optionsProvider, InstanceProvider<TimeoutPolicy> timeoutProvider, InstanceProvider<ListenerGroup> listenersProvider) {
        this.signalsProvider = signalsProvider;
        this.settingsProvider = settingsProvider;
        this.adRequestProvider = adRequestProvider;
        this.clockProvider = clockProvider;
        this.sinkProvider = sinkProvider;
        this.optionsProvider = optionsProvider;
        this.timeoutProvider = timeoutProvider;
        this.listenersProvider = listenersProvider;
    }
}
