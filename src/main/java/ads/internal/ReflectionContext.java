/*
 * Immutable pair of a class loader and a key byte array, stored as given without copying.
 */
package ads.internal;

public final class ReflectionContext {
    public final ClassLoader classLoader;
    public final byte[] key;

    public ReflectionContext(ClassLoader classLoader, byte[] key) {
        this.classLoader = classLoader;
        this.key = key;
    }
}
