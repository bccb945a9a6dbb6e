package ads.internal;

import java.io.IOException;

/** Listener of a media source's load events. */
public interface c4_2 {
    void D1(int windowIndex, h1_2 mediaPeriodId, a1_2 loadEventInfo, gh mediaLoadData);
    void H1(int windowIndex, h1_2 mediaPeriodId, a1_2 loadEventInfo, gh mediaLoadData);
    void M3(int windowIndex, h1_2 mediaPeriodId, a1_2 loadEventInfo, gh mediaLoadData);
    void x7(int windowIndex, h1_2 mediaPeriodId, a1_2 loadEventInfo, gh mediaLoadData, IOException error, boolean wasCanceled);
    void Q5(int windowIndex, h1_2 mediaPeriodId, gh mediaLoadData);
}
