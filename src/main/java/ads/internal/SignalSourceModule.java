/*
 * Provider that returns the SignalSource it was built with. get delegates to provide, so both
 * return the same instance.
 */
package ads.internal;

public final class SignalSourceModule implements InstanceProvider<SignalSource> {
    public final SignalSource value;

    public SignalSourceModule(SignalSource value) {
        this.value = value;
    }

    public SignalSource provide() {
        return value;
    }

    @Override
    public SignalSource get() {
        return provide();
    }
}
