/*
 * Generic no-argument supplier of a value.
 */
package ads.internal;

public interface Supplier<T> {
    T get();
}
