package client;

import java.util.Set;
import java.util.concurrent.Executor;

/** Listeners and the executor they run on. */
public final class ListenerSet {
    public final Executor executor;
    public final Set listeners;

    public ListenerSet(Executor executor, Set listeners) {
        this.executor = executor;
        this.listeners = listeners;
    }
}
