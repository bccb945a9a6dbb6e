package ads.internal;

import java.util.concurrent.Callable;

/** Builds an AppSignal; kind 1 is the only kind. */
public final class SignalTask implements Callable<AppSignal> {
    public SignalTask(ExecutorSupplier supplier, int kind) {
    }

    @Override
    public AppSignal call() {
        return new AppSignal();
    }
}
