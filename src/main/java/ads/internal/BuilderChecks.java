package ads.internal;

public final class BuilderChecks {
    /** Throws IllegalStateException naming type when value is null. */
    public static void checkSet(Object value, Class<?> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
