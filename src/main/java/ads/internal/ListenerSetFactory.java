/*
 * Builds a new client.ListenerSet on each get, pairing the shared AdExecutors.scheduler with the
 * set the provider returns.
 */
package ads.internal;

import java.util.Set;

public final class ListenerSetFactory implements InstanceProvider<client.ListenerSet> {
    public final InstanceProvider<Set> setProvider;

    public ListenerSetFactory(InstanceProvider<Set> setProvider) {
        this.setProvider = setProvider;
    }

    @Override
    public client.ListenerSet get() {
        return new client.ListenerSet(AdExecutors.scheduler, setProvider.get());
    }
}
