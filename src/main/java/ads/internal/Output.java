/*
 * Empty interface; the no-op setOutput accepts it and ignores it.
 */
package ads.internal;

public interface Output {}
