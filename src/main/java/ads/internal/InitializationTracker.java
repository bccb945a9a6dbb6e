package ads.internal;

import java.util.concurrent.CompletableFuture;

/** Tracks whether a shown ad opened: the result completes on open, or fails with the error code. */
public final class InitializationTracker {
    public final Result result = new Result();

    public final synchronized void fail(int code) {
        result.completeExceptionally(new MediationException(code, "Failed to show ad."));
    }

    public static final class Result extends CompletableFuture<Object> {
        public final void set(Object value) {
            complete(value);
        }
    }
}
