/*
 * Provider that builds a fresh SessionOptions on every get and never reuses one.
 */
package ads.internal;

public final class SessionOptionsFactory implements InstanceProvider<SessionOptions> {
    @Override
    public SessionOptions get() {
        return new SessionOptions();
    }
}
