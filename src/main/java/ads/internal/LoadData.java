/*
 * Empty interface; the no-op load callbacks take it as their data argument.
 */
package ads.internal;

public interface LoadData {}
