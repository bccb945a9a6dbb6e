/*
 * Provider that returns the EventLogger it was built with on every get.
 */
package ads.internal;

public final class EventLoggerModule implements Provider2<y3.EventLogger> {
    public final y3.EventLogger logger;

    public EventLoggerModule(y3.EventLogger logger) {
        this.logger = logger;
    }

    @Override
    public y3.EventLogger get() {
        return logger;
    }
}
