package ads.internal;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class SessionTaskFunction implements AsyncTransform {
    public final SessionTasks config;

    @Override
    public final AsyncResult apply(Object obj) {
        SessionTasks config = this.config;
        ResultSink sink = this.sink;
        AsyncResult future = this.future;
        SessionData data = (SessionData) obj;
        Objects.requireNonNull(config);
        if (data != null) {
            sink.onResult(data);
        }
        return FutureUtils.withTimeout(future, AdFlags.taskTimeout.getValue().longValue(), TimeUnit.MILLISECONDS, config.scheduler);
    }

    public SessionTaskFunction(SessionTasks config, ResultSink sink, AsyncResult future) {
        this.config = config;
        this.sink = sink;
        this.future = future;
    }

    public final ResultSink sink;
    public final AsyncResult future;
}
