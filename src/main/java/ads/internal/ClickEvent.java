/*
 * Single-constant enum, so INSTANCE is its only value.
 */
package ads.internal;

public enum ClickEvent {
    INSTANCE
}
