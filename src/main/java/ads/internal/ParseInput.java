/*
 * Empty interface; the no-op parse takes it and returns null.
 */
package ads.internal;

public interface ParseInput {}
