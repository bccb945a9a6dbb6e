/*
 * Empty interface; the no-op createPeriod takes it as its first argument.
 */
package ads.internal;

public interface PeriodKey {}
