/*
 * Captures a callback, an adapter and its params at construction, so the initialization can run
 * later on whatever thread runs this task. run makes exactly one call and does nothing else.
 */
package ads.internal;

/** Hands the adapter and its parameters to the initialization callback. */
public final class InitializeAdapterTask implements Runnable {
    public final AdapterInitializer.Callback callback;
    public final Object params;
    public final AdapterInitializer.Adapter adapter;

    public InitializeAdapterTask(AdapterInitializer owner, AdapterInitializer.Callback callback, Object params, AdapterInitializer.Adapter adapter) {
        this.callback = callback;
        this.params = params;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        callback.initialize(adapter, params);
    }
}
