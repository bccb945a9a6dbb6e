/*
 * Immutable holder for the app state, request store, clock and event dispatcher, stored as given
 * to the constructor.
 */
package ads.internal;

public final class AssembledComponent {
    public final AppState appState;
    public final RequestStore store;
    public final TimeProvider clock;
    public final EventDispatcher dispatcher;

    public AssembledComponent(AppState appState, RequestStore store, TimeProvider clock, EventDispatcher dispatcher) {
        this.appState = appState;
        this.store = store;
        this.clock = clock;
        this.dispatcher = dispatcher;
    }
}
