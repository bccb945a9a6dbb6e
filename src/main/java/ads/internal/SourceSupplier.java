package ads.internal;

public final class SourceSupplier implements Supplier {
    public final SourceHolder directExecutor;

    @Override
    public final Object get() {
        // A non-null value of another type throws ClassCastException; null passes through.
        return (Credentials)directExecutor.value;
    }

    public SourceSupplier(SourceHolder directExecutor) {
        this.directExecutor = directExecutor;
    }
}
