/*
 * Builds a new AssembledComponent on each get() from four providers. Only the app-state provider
 * is queried through get(); the store and dispatcher are read as fields and the clock through
 * clock() after casting the providers to StoreModule, DispatcherModule and ClockModule, so other
 * Provider2 implementations for those three throw ClassCastException.
 */
package ads.internal;

public final class ComponentFactory implements Supplier {

    public final Provider2<AppState> appStateProvider;
    public final Provider2<RequestStore> storeProvider;
    public final Provider2<TimeProvider> clockProvider;
    public final Provider2<EventDispatcher> dispatcherProvider;

    @Override
    public final Object get() {
        AppState appState = this.appStateProvider.get();
        RequestStore store = ((StoreModule) storeProvider).store;
        TimeProvider clock = ((ClockModule) this.clockProvider).clock();
        EventDispatcher dispatcher = ((DispatcherModule) this.dispatcherProvider).dispatcher;
        return new AssembledComponent(appState, store, clock, dispatcher);
    }

    public ComponentFactory(Provider2<AppState> appStateProvider, Provider2<RequestStore> storeProvider, Provider2<TimeProvider> clockProvider, Provider2<EventDispatcher> dispatcherProvider) {
        this.appStateProvider = appStateProvider;
        this.storeProvider = storeProvider;
        this.clockProvider = clockProvider;
        this.dispatcherProvider = dispatcherProvider;
    }
}
