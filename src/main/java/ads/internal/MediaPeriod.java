/*
 * Empty interface; the no-op createPeriod declares it as its return type and returns null.
 */
package ads.internal;

public interface MediaPeriod {}
