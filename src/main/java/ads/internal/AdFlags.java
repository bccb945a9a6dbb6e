package ads.internal;

/** A setting with its default; the host may change it. */
public final class AdFlags<T> {
    /** Milliseconds a session task may take. */
    public static final AdFlags<Long> taskTimeout = new AdFlags<>(2000L);

    public volatile T value;

    public AdFlags(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
