/*
 * Provider that returns the EventDispatcher it was built with, the same object on every get.
 */
package ads.internal;

public final class DispatcherModule implements Provider2<EventDispatcher> {
    public final EventDispatcher dispatcher;

    public DispatcherModule(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public EventDispatcher get() {
        return dispatcher;
    }
}
