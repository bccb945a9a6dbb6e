/*
 * Empty interface; the no-op load callbacks take it beside an index.
 */
package ads.internal;

public interface PeriodId {}
