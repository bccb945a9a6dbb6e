/*
 * An empty interface; NoOpMediationCallbacks.initialize takes it as a parameter.
 */
package ads.internal;

public interface InitParams {}
