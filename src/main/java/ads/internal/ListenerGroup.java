/*
 * Wraps the listener set it is given, unchanged, in a final field.
 */
package ads.internal;

import java.util.Set;

public final class ListenerGroup {
    public final Set listeners;

    public ListenerGroup(Set listeners) {
        this.listeners = listeners;
    }
}
