package ads.internal;

import java.util.List;

/** Listeners of a source's other events, with their window index and period id. */
public final class OtherEventDispatcher {
    public final List<Object> listeners;
    public final int windowIndex;
    public final MediaPeriodId mediaPeriodId;

    public OtherEventDispatcher(List<Object> listeners, int windowIndex, MediaPeriodId periodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = periodId;
    }

    public OtherEventDispatcher withParameters(int windowIndex, MediaPeriodId periodId) {
        return new OtherEventDispatcher(this.listeners, windowIndex, periodId);
    }
}
