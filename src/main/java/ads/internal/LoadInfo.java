/*
 * Empty interface; the no-op load callbacks take it as their info argument.
 */
package ads.internal;

public interface LoadInfo {}
