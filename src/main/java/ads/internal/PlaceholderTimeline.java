/*
 * Answers every query with fixed values, whatever the index passed: one window spanning only
 * period 0, and one period whose uid is PLACEHOLDER_PERIOD_UID when ids are requested, or null
 * otherwise.
 */
package ads.internal;

/** One window with one period of unknown length, shown until a source's real timeline is known. */
public final class PlaceholderTimeline extends Status {
    public PlaceholderTimeline(MediaInfo mediaInfo) {
    }

    @Override
    public int getWindowCount() {
        return 1;
    }

    @Override
    public WindowInfo getWindow(int windowIndex, WindowInfo window, long defaultPositionProjectionUs) {
        window.uid = WindowInfo.SINGLE_WINDOW_UID;
        window.firstPeriodIndex = window.lastPeriodIndex = 0;
        return window;
    }

    @Override
    public int getPeriodCount() {
        return 1;
    }

    @Override
    public PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds) {
        period.uid = setIds ? MaskingTimeline.PLACEHOLDER_PERIOD_UID : null;
        // Reset to TIME_UNSET on every call, overwriting any duration the reused period object
        // held.
        period.durationUs = PeriodInfo.TIME_UNSET;
        return period;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        // Only the placeholder uid maps to index 0; any other uid, null included, gives -1.
        return MaskingTimeline.PLACEHOLDER_PERIOD_UID.equals(uid) ? 0 : -1;
    }
}
