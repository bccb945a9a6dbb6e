/*
 * Empty class that LoadEventDispatcher passes unchanged to every listener call.
 */
package ads.internal;

public final class MediaLoadData {}
