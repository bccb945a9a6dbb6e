/*
 * Callable that always returns the shared StaticSignal instance, so every call yields the same
 * object.
 */
package ads.internal;

import java.util.concurrent.Callable;

public final class StaticSignalCallable implements Callable<StaticSignal> {
    public static final StaticSignalCallable INSTANCE = new StaticSignalCallable();

    @Override
    public StaticSignal call() {
        return StaticSignal.INSTANCE;
    }
}
