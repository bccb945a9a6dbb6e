/*
 * Empty interface; parse declares it as its return type, and the no-op returns null.
 */
package ads.internal;

public interface ParseResult {}
