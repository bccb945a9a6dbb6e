/*
 * Provider of the TimeProvider it was built with; get goes through clock(), so both return the
 * same instance.
 */
package ads.internal;

public final class ClockModule implements Provider2<TimeProvider> {
    public final TimeProvider value;

    public ClockModule(TimeProvider value) {
        this.value = value;
    }

    public TimeProvider clock() {
        return value;
    }

    @Override
    public TimeProvider get() {
        return clock();
    }
}
