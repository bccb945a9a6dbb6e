/*
 * Empty interface; the no-op read takes it and leaves it untouched.
 */
package ads.internal;

public interface PositionHolder {}
