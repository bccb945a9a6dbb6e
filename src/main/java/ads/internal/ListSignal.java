/*
 * A Signal that carries a list of strings, holding the list object it was given.
 */
package ads.internal;

import java.util.List;

public final class ListSignal implements Signal {
    public final List<String> items;

    public ListSignal(ListSignalSource source, List<String> items) {
        this.items = items;
    }
}
