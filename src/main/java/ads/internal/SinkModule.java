package ads.internal;

/** Hands on the sink of a session component. */
public final class SinkModule implements InstanceProvider<ResultSink> {
    public final SessionComponent component;

    public SinkModule(SessionComponent component) {
        this.component = component;
    }

    @Override
    public ResultSink get() {
        return component.sink;
    }
}
