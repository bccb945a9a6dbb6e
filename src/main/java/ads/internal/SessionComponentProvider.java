package ads.internal;

import java.util.Set;

public final class SessionComponentProvider implements InstanceProvider<SessionComponent> {
    public final InstanceProvider<ResultSink> contextProvider;
    public final InstanceProvider<AdRequestInfo> adRequestProvider;
    public final InstanceProvider<SessionClock> clockProvider;
    public final InstanceProvider<SessionOptions> settingsProvider;
    public final InstanceProvider<SignalSource> signalsProvider;
    public final InstanceProvider<TimeoutPolicy> timeoutProvider;
    public final InstanceProvider<ListenerGroup> listenersProvider;
    public final InstanceProvider<SessionSettings> versionProvider;

    @Override
    public final SessionComponent get() {
        SignalSource signals = ((SignalSourceModule) this.signalsProvider).provide();
        SessionSettings settings = ((SessionSettingsModule) this.versionProvider).provide();
        AdRequestInfo adRequest = this.adRequestProvider.get();
        SessionClock clock = this.clockProvider.get();
        ResultSink sink = ((SinkModule) this.contextProvider).component.sink;
        SessionOptions options = ((SessionOptionsFactory) this.settingsProvider).get();
        TimeoutPolicy timeout = this.timeoutProvider.get();
        Set set = ((SetProvider) ((ListenerGroupFactory) this.listenersProvider).setProvider).get();
        ListenerGroup listeners = new ListenerGroup(set);
        return new SessionComponent(signals, settings, adRequest, clock, sink, options, timeout, listeners);
    }

    public SessionComponentProvider(InstanceProvider<SignalSource> signalsProvider, InstanceProvider<SessionSettings> versionProvider, InstanceProvider<AdRequestInfo> adRequestProvider, InstanceProvider<SessionClock> clockProvider, InstanceProvider<ResultSink> contextProvider, InstanceProvider<SessionOptions> settingsProvider, InstanceProvider<TimeoutPolicy> timeoutProvider, InstanceProvider<ListenerGroup> listenersProvider) {
        this.signalsProvider = signalsProvider;
        this.versionProvider = versionProvider;
        this.adRequestProvider = adRequestProvider;
        this.clockProvider = clockProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.timeoutProvider = timeoutProvider;
        this.listenersProvider = listenersProvider;
    }
}
