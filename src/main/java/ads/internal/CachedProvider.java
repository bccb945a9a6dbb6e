package ads.internal;

/** Asks its provider once, on the first get(). */
public final class CachedProvider<T> implements LazyValue<T> {
    public InstanceProvider<T> provider;
    public T value;

    public CachedProvider(InstanceProvider<T> provider) {
        this.provider = provider;
    }

    public static <T> LazyValue<T> lazyOf(InstanceProvider<T> provider) {
        return new CachedProvider<>(provider);
    }

    @Override
    public synchronized T get() {
        if (provider != null) {
            value = provider.get();
            provider = null;
        }
        return value;
    }
}
