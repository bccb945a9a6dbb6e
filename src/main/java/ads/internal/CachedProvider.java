package ads.internal;

public final class CachedProvider {
    /** A value asked of the provider once, on first use. */
    public static <T> LazyValue<T> lazyOf(InstanceProvider<T> provider) {
        return new SingletonProvider<T>(provider::get)::get;
    }
}
