/*
 * Callbacks that LoadEventDispatcher invokes: b calls M3, c calls H1, d calls D1, loadError calls
 * onLoadError, and f calls Q5. Each call carries the dispatcher's window index and period id.
 */
package ads.internal;

import java.io.IOException;

/** Listener of a media source's load events. */
public interface LoadEventListener {
    void D1(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);
    void H1(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);
    void M3(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);
    void onLoadError(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled);
    void Q5(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData);
}
