/*
 * Empty interface; NoOpMediationCallbacks.onLegacyEvent accepts it and ignores it.
 */
package ads.internal;

public interface LegacyEvent {}
