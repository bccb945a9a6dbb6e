/*
 * An empty final class with no fields or methods.
 */
package ads.internal;

public final class ClockSource {
}
