/*
 * Holds one process-wide scheduler, made when the class loads, for shared use.
 */
package ads.internal;

public final class AdExecutors {
    /** The shared scheduler. */
    public static final SchedulingExecutor scheduler = new SchedulingExecutor("ads-scheduler");
}
