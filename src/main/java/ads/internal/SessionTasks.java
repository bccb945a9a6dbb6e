/*
 * Wraps one scheduled executor service, which it keeps exactly as given.
 */
package ads.internal;

import java.util.concurrent.ScheduledExecutorService;

public final class SessionTasks {
    public final ScheduledExecutorService scheduler;

    public SessionTasks(ScheduledExecutorService scheduler) {
        this.scheduler = scheduler;
    }
}
