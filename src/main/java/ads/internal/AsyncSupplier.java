/*
 * Supplies a value as an AsyncResult that completes later, instead of returning the value
 * directly.
 */
package ads.internal;

public interface AsyncSupplier<S> {
    AsyncResult<S> get();
}
