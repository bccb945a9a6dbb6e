/*
 * Mutable holder of one untyped value, null until it is set.
 */
package ads.internal;

public final class SourceHolder {
    public Object value;
}
