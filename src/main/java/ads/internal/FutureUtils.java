/*
 * Bounds how long a caller waits on an AsyncResult. withTimeout returns a wrapper and schedules
 * that wrapper's run on the given scheduler. If run fires before the source is done, it flags the
 * timeout and then cancels the source. The wrapper's get methods then turn the resulting
 * CancellationException into an ExecutionException caused by a TimeoutException. A cancel made
 * directly on the source, with no timeout flagged, still reaches the caller as a
 * CancellationException.
 */
package ads.internal;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FutureUtils {
    /** The future, failing with a TimeoutException when it is not done after the time given. */
    public static <V> AsyncResult<V> withTimeout(AsyncResult<V> future, long time, TimeUnit unit, ScheduledExecutorService scheduler) {
        Timed<V> timed = new Timed<>(future);
        // The scheduled run stays queued even if the source finishes early; when it fires it finds
        // the source done and does nothing.
        scheduler.schedule(timed, time, unit);
        return timed;
    }

    static final class Timed<V> implements AsyncResult<V>, Runnable {
        final AsyncResult<V> source;
        volatile boolean timedOut;

        Timed(AsyncResult<V> source) {
            this.source = source;
        }

        @Override
        public void run() {
            if (!source.isDone()) {
                // Set before cancel, and volatile, so a get woken by that cancel already sees the
                // flag.
                timedOut = true;
                source.cancel(true);
            }
        }

        V result(CancellationException e) throws ExecutionException {
            if (timedOut) {
                throw new ExecutionException(new TimeoutException());
            }
            throw e;
        }

        @Override
        public V get() throws InterruptedException, ExecutionException {
            try {
                return source.get();
            } catch (CancellationException e) {
                return result(e);
            }
        }

        @Override
        public V get(long time, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
            try {
                return source.get(time, unit);
            } catch (CancellationException e) {
                return result(e);
            }
        }

        @Override
        public boolean cancel(boolean interrupt) {
            return source.cancel(interrupt);
        }

        @Override
        public boolean isCancelled() {
            // A source cancelled by the timeout reports not cancelled, which matches get reporting
            // a timeout instead.
            return source.isCancelled() && !timedOut;
        }

        @Override
        public boolean isDone() {
            return source.isDone();
        }
    }
}
