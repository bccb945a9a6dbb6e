/*
 * Supplies a StaticSignal by submitting the shared StaticSignalCallable instance on each get(), so
 * every call starts a new task.
 */
package ads.internal;

public final class ExecutorSupplierWithExecutor implements AsyncSupplier<StaticSignal> {
    public final BackgroundExecutor executor;

    public ExecutorSupplierWithExecutor(BackgroundExecutor executor) {
        this.executor = executor;
    }

    @Override
    public final AsyncResult<StaticSignal> get() {
        return this.executor.submit(StaticSignalCallable.INSTANCE);
    }
}
