/*
 * Supplies an AppSignal asynchronously by submitting a new SignalTask on each get(). The context
 * and task name passed in are not kept.
 */
package ads.internal;

import android.content.Context;

public final class ExecutorSupplier implements AsyncSupplier<AppSignal> {
    public final BackgroundExecutor executor;

    public ExecutorSupplier(Context ctx, String taskName, BackgroundExecutor executor) {
        this.executor = executor;
    }

    @Override
    public final AsyncResult<AppSignal> get() {
        return this.executor.submit(new SignalTask(this, 1));
    }
}
