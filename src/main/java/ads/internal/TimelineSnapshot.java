/*
 * Empty marker interface; Status implements it.
 */
package ads.internal;

public interface TimelineSnapshot {}
