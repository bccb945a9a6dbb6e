/*
 * Fans each load event out to every listener in list order, and stamps each call with this
 * dispatcher's window index and period id. withParameters returns a dispatcher on the very same
 * list object, so both dispatchers see any change to that list.
 */
package ads.internal;

import java.io.IOException;
import java.util.List;

/** Dispatches load events to its listeners with its window index and period id. */
public final class LoadEventDispatcher {
    public final List<LoadEventListener> listeners;
    public final int windowIndex;
    public final MediaPeriodId mediaPeriodId;

    public LoadEventDispatcher(List<LoadEventListener> listeners, int windowIndex, MediaPeriodId periodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = periodId;
    }

    /** The same listeners with other parameters. */
    public LoadEventDispatcher withParameters(int windowIndex, MediaPeriodId periodId) {
        return new LoadEventDispatcher(this.listeners, windowIndex, periodId);
    }

    /**
     * Calls M3 on each listener with the stored index and id, plus the given info and data.
     */
    public void b(LoadEventInfo info, MediaLoadData data) {
        for (LoadEventListener l : this.listeners) l.M3(this.windowIndex, this.mediaPeriodId, info, data);
    }

    /**
     * Calls H1 on each listener with the same four arguments as b.
     */
    public void c(LoadEventInfo info, MediaLoadData data) {
        for (LoadEventListener l : this.listeners) l.H1(this.windowIndex, this.mediaPeriodId, info, data);
    }

    /**
     * Calls D1 on each listener with the same four arguments as b.
     */
    public void d(LoadEventInfo info, MediaLoadData data) {
        for (LoadEventListener l : this.listeners) l.D1(this.windowIndex, this.mediaPeriodId, info, data);
    }

    /**
     * Passes the error and the canceled flag through unchanged. If a listener throws, the loop
     * stops, so the listeners after it miss the event.
     */
    public void loadError(LoadEventInfo info, MediaLoadData data, IOException error, boolean wasCanceled) {
        for (LoadEventListener l : this.listeners) l.onLoadError(this.windowIndex, this.mediaPeriodId, info, data, error, wasCanceled);
    }

    /**
     * Unlike the others, this one carries only media data, passed to Q5.
     */
    public void f(MediaLoadData data) {
        for (LoadEventListener l : this.listeners) l.Q5(this.windowIndex, this.mediaPeriodId, data);
    }
}
