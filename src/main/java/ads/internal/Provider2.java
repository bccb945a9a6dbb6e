/*
 * Generic no-argument source of a value; SingletonProvider wraps one to cache its result.
 */
package ads.internal;

public interface Provider2<T> {
    T get();
}
