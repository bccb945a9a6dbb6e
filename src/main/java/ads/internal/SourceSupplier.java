/*
 * Returns the holder's current value cast to Credentials, read on each get rather than cached.
 */
package ads.internal;

public final class SourceSupplier implements Supplier {
    public final SourceHolder sourceHolder;

    @Override
    public final Object get() {
        return (Credentials)sourceHolder.value;
    }

    public SourceSupplier(SourceHolder sourceHolder) {
        this.sourceHolder = sourceHolder;
    }
}
