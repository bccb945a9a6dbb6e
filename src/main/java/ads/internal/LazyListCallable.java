/*
 * When called, turns the source's configured item list into a signal, reading the list at call
 * time rather than at construction.
 */
package ads.internal;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LazyListCallable implements Callable {
    public final ListSignalSource source;

    public LazyListCallable(ListSignalSource source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        ListSignalSource source = this.source;
        ArrayList<String> items = source.config.items;
        // A null list and an empty list give different singletons; only a non-empty list produces
        // a new ListSignal.
        if (items == null) {
            return MissingListSignal.INSTANCE;
        }
        if (items.isEmpty()) {
            return EmptyListSignal.INSTANCE;
        }
        return new ListSignal(source, items);
    }
}
