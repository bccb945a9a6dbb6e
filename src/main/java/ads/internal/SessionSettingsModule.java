/*
 * Provider that returns the SessionSettings it was built with. get delegates to provide, so both
 * return the same instance.
 */
package ads.internal;

public final class SessionSettingsModule implements InstanceProvider<SessionSettings> {
    public final SessionSettings value;

    public SessionSettingsModule(SessionSettings value) {
        this.value = value;
    }

    public SessionSettings provide() {
        return value;
    }

    @Override
    public SessionSettings get() {
        return provide();
    }
}
