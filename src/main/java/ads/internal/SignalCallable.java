package ads.internal;

import java.util.concurrent.Callable;

/** Builds the DeviceSignal of its supplier; kind 1 is the only kind. */
public final class SignalCallable implements Callable<DeviceSignal> {
    public final ContextualSupplier supplier;

    public SignalCallable(ContextualSupplier supplier, int kind) {
        this.supplier = supplier;
    }

    @Override
    public DeviceSignal call() {
        return new DeviceSignal(supplier.context, supplier.settings);
    }
}
