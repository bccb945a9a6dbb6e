package ads.internal;

// Memoizes the value of the wrapped provider after the first call.
public final class ProviderSingleton<T> implements Provider2<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider2<T> provider;
    /**
     * A private sentinel marks "not computed yet", so a null result can still be cached.
     */
    public volatile Object value = UNINITIALIZED;

    // Providers that already cache their value are returned unwrapped.
    public static <P extends Provider2<T>, T> Provider2<T> wrap(P provider) {
        if ((provider instanceof ProviderSingleton) || (provider instanceof SingletonProvider)) {
            return provider;
        }

        return new ProviderSingleton<>(provider);
    }

    @Override // from Provider2
    public final T get() {
        Object value = this.value;
        if (value == UNINITIALIZED) {
            Provider2<T> delegate = provider;
            // A null provider means another thread has already stored the value, so it is read
            // again.
            if (delegate == null) {
                value = this.value;
            } else {
                value = delegate.get();
                // The value is written before the provider is cleared, so a thread that sees the
                // null provider finds it.
                this.value = value;
                this.provider = null;
            }
        }

        return (T)value;
    }

    public ProviderSingleton(Provider2<T> provider) {
        this.provider = provider;
    }
}
