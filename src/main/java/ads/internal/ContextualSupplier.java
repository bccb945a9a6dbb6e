/*
 * Produces a DeviceSignal asynchronously: each get() submits a new SignalCallable, built from this
 * supplier and the value 1, to the background executor, so results are not reused between calls.
 */
package ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcgy;

public final class ContextualSupplier implements AsyncSupplier<DeviceSignal> {
    public final Context context;
    public final BackgroundExecutor executor;
    public final zzcgy settings;

    public ContextualSupplier(BackgroundExecutor executor, Context context, zzcgy settings) {
        this.executor = executor;
        this.context = context;
        this.settings = settings;
    }

    @Override
    public final AsyncResult<DeviceSignal> get() {
        return this.executor.submit(new SignalCallable(this, 1));
    }
}
