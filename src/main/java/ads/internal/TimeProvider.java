/*
 * Empty final class with no fields or methods, so it carries no state.
 */
package ads.internal;

public final class TimeProvider {
}
