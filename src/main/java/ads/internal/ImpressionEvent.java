/*
 * A single-constant enum, so INSTANCE is its only value.
 */
package ads.internal;

public enum ImpressionEvent {
    INSTANCE
}
