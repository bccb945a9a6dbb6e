/*
 * Builds a new ListenerGroup on each get, around whatever set the supplied provider returns at
 * that call.
 */
package ads.internal;

import java.util.Set;

public final class ListenerGroupFactory implements InstanceProvider<ListenerGroup> {
    public final InstanceProvider<Set> setProvider;

    public ListenerGroupFactory(InstanceProvider<Set> setProvider) {
        this.setProvider = setProvider;
    }

    @Override
    public ListenerGroup get() {
        return new ListenerGroup(setProvider.get());
    }
}
