/*
 * Carries one payload and timestamp, and when run forwards both to postEvent on the owner's
 * listener, read at run time, on whatever thread executes it.
 */
package ads.internal;

public final class EventDispatchTask implements Runnable {
    public final EventDispatcher owner;
    public final Object payload;
    public final long timestampUs;

    public EventDispatchTask(EventDispatcher owner, Object payload, long timestampUs) {
        this.owner = owner;
        this.payload = payload;
        this.timestampUs = timestampUs;
    }

    @Override
    public final void run() {
        this.owner.listener.postEvent(this.payload, this.timestampUs);
    }
}
