/*
 * An empty interface with no methods declared here.
 */
package ads.internal;

public interface OutputTarget {}
