/*
 * Async step that passes a non-null SessionData to the result sink, then returns the stored future
 * bounded by the AdFlags.taskTimeout value in milliseconds on the config's scheduler.
 */
package ads.internal;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class SessionTaskFunction implements AsyncTransform {
    public final SessionTasks config;

    @Override
    public final AsyncResult apply(Object obj) {
        SessionData data = (SessionData) obj;
        Objects.requireNonNull(this.config);
        // A null input skips the sink but still gets the timed future.
        if (data != null) {
            this.sink.onResult(data);
        }
        return FutureUtils.withTimeout(this.future, AdFlags.taskTimeout.getValue().longValue(), TimeUnit.MILLISECONDS, this.config.scheduler);
    }

    public SessionTaskFunction(SessionTasks config, ResultSink sink, AsyncResult future) {
        this.config = config;
        this.sink = sink;
        this.future = future;
    }

    public final ResultSink sink;
    public final AsyncResult future;
}
