/*
 * Wraps each Callable in a FutureTask that is also an AsyncResult, hands it to the executor and
 * returns it, so the caller can wait on it or cancel it.
 */
package ads.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/** Runs callables on the executor it is given. */
public final class BackgroundExecutor {
    public final Executor executor;

    public BackgroundExecutor(Executor executor) {
        this.executor = executor;
    }

    /**
     * The task is returned after execute, so with an executor that runs tasks inline the result is
     * already done. An exception from the callable is kept and rethrown by get as
     * ExecutionException.
     */
    public <V> AsyncResult<V> submit(Callable<V> task) {
        Task<V> result = new Task<>(task);
        executor.execute(result);
        return result;
    }

    static final class Task<V> extends FutureTask<V> implements AsyncResult<V> {
        Task(Callable<V> task) {
            super(task);
        }
    }
}
