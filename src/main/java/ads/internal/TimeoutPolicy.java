/*
 * Empty final class held by SessionComponent; it has no fields or methods.
 */
package ads.internal;

public final class TimeoutPolicy {
}
