/*
 * Provider that returns the client it was built with, the same object on every get.
 */
package ads.internal;

public final class ClientModule implements Provider2<b4.Client> {
    public final b4.Client client;

    public ClientModule(b4.Client client) {
        this.client = client;
    }

    @Override
    public b4.Client get() {
        return client;
    }
}
