/*
 * Provider that makes a new ClientConfig on every get.
 */
package ads.internal;

public final class ClientConfigFactory implements InstanceProvider<client.ClientConfig> {
    @Override
    public client.ClientConfig get() {
        return new client.ClientConfig();
    }
}
