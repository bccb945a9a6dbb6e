package ads.internal;

import android.util.Pair;

/** A timeline of windows, each spanning periods firstPeriodIndex..lastPeriodIndex. */
public abstract class Status implements TimelineSnapshot {
    public abstract int getWindowCount();

    public abstract WindowInfo getWindow(int windowIndex, WindowInfo window, long defaultPositionProjectionUs);

    public abstract int getPeriodCount();

    public abstract PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds);

    /** Returns the index of the period with the uid, or -1. */
    public abstract int getIndexOfPeriod(Object uid);

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

    public final PeriodInfo getPeriodByUid(Object uid, PeriodInfo period) {
        return getPeriod(getIndexOfPeriod(uid), period, true);
    }

    /** Resolves a position in a window to the uid of the period holding it and the position in that period. */
    public final Pair<Object, Long> getPeriodPosition(WindowInfo window, PeriodInfo period, int windowIndex,
                                                      long windowPositionUs) {
        getWindow(windowIndex, window, 0L);
        int i = window.firstPeriodIndex;
        long positionUs = windowPositionUs;
        getPeriod(i, period, true);
        while (i < window.lastPeriodIndex && period.durationUs != PeriodInfo.TIME_UNSET
                && positionUs >= period.durationUs) {
            positionUs -= period.durationUs;
            getPeriod(++i, period, true);
        }
        return Pair.create(period.uid, positionUs);
    }
}
