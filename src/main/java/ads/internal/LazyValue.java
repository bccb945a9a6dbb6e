package ads.internal;

/** A value computed on first use. */
public interface LazyValue<T> {
    T get();
}
