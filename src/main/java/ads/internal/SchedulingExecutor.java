/*
 * Scheduled executor with exactly one worker thread, which is named and made a daemon.
 */
package ads.internal;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/** A scheduler on one daemon thread. */
public final class SchedulingExecutor extends ScheduledThreadPoolExecutor {
    public SchedulingExecutor(String name) {
        super(1, r -> {
            Thread t = new Thread(r, name);
            // As a daemon, the thread does not keep the process from exiting.
            t.setDaemon(true);
            return t;
        });
    }
}
