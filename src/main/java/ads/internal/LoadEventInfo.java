/*
 * Empty class that LoadEventDispatcher passes unchanged to each listener.
 */
package ads.internal;

public final class LoadEventInfo {}
