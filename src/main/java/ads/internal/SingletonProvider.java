/*
 * Thread-safe lazy cache over another Provider2.
 */
package ads.internal;

/** Asks its provider once, on the first get(). */
public final class SingletonProvider<T> implements Provider2<T> {
    public Provider2<T> provider;
    public T value;

    public SingletonProvider(Provider2<T> provider) {
        this.provider = provider;
    }

    @Override
    public synchronized T get() {
        if (provider != null) {
            value = provider.get();
            // Clearing the provider marks the value as computed, so a null result is cached too.
            // If provider.get throws, the provider is never cleared and the next call tries again.
            provider = null;
        }
        return value;
    }
}
