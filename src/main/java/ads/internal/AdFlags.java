package ads.internal;

/** A setting with its default; the host may change it. */
public final class AdFlags<T> {
    /** Milliseconds a session task may take. */
    public static final AdFlags<Long> taskTimeout = new AdFlags<>(2000L);
    /** The SDK version that event reports carry. */
    public static final AdFlags<String> reportSdkVersion = new AdFlags<>("212104000");
    /** Where event reports go; the caller points it at its server. */
    public static final AdFlags<String> reportBaseUrl = new AdFlags<>("");

    public volatile T value;

    public AdFlags(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
