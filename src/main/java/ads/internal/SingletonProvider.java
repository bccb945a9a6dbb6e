package ads.internal;

/** A Provider2 that asks its provider once, through ProviderSingleton. */
public final class SingletonProvider<T> implements Provider2<T> {
    public final ProviderSingleton<T> cache;

    public SingletonProvider(Provider2<T> provider) {
        this.cache = new ProviderSingleton<>(provider);
    }

    @Override
    public T get() {
        return cache.get();
    }
}
