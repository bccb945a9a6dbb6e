/*
 * An empty interface taken by sniff and read in NoOpMediationCallbacks.
 */
package ads.internal;

public interface InputReader {}
