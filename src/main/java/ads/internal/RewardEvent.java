/*
 * Single-constant enum, so INSTANCE is its only possible value.
 */
package ads.internal;

public enum RewardEvent {
    INSTANCE
}
