/*
 * Provider2 that returns the one RequestStore given at construction on every get.
 */
package ads.internal;

public final class StoreModule implements Provider2<RequestStore> {
    public final RequestStore store;

    public StoreModule(RequestStore store) {
        this.store = store;
    }

    @Override
    public RequestStore get() {
        return store;
    }
}
