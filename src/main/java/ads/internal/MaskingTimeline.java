/*
 * Delegates counts and lookups to the wrapped timeline and changes only uids. The window whose uid
 * equals windowUid reports SINGLE_WINDOW_UID, and the period whose uid equals periodUid reports
 * PLACEHOLDER_PERIOD_UID. getIndexOfPeriod maps the placeholder back to periodUid before the
 * lookup. As a result, the placeholder period uid that PlaceholderTimeline hands out still
 * resolves here to the real period.
 */
package ads.internal;

import java.util.Objects;

/** Wraps a timeline, showing its window uid and period uid as the placeholder ones. */
public final class MaskingTimeline extends Status {
    /**
     * A fresh Object equals only itself, so no real uid can collide with it.
     */
    public static final Object PLACEHOLDER_PERIOD_UID = new Object();
    public final Status timeline;
    public final Object windowUid;
    public final Object periodUid;

    public MaskingTimeline(Status timeline, Object windowUid, Object periodUid) {
        this.timeline = timeline;
        this.windowUid = windowUid;
        this.periodUid = periodUid;
    }

    @Override
    public int getWindowCount() {
        return timeline.getWindowCount();
    }

    @Override
    public WindowInfo getWindow(int windowIndex, WindowInfo window, long defaultPositionProjectionUs) {
        timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
        // Objects.equals also matches two nulls, so a null windowUid replaces a null window uid
        // too.
        if (Objects.equals(window.uid, windowUid)) {
            window.uid = WindowInfo.SINGLE_WINDOW_UID;
        }
        return window;
    }

    @Override
    public int getPeriodCount() {
        return timeline.getPeriodCount();
    }

    @Override
    public PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds) {
        timeline.getPeriod(periodIndex, period, setIds);
        // Swapped only when setIds is true; when it is false, the uid the wrapped timeline left is
        // returned as is.
        if (setIds && Objects.equals(period.uid, periodUid)) {
            period.uid = PLACEHOLDER_PERIOD_UID;
        }
        return period;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        // Example: with periodUid p, looking up PLACEHOLDER_PERIOD_UID searches for p. With
        // periodUid null, the placeholder itself is passed on to the wrapped timeline.
        return timeline.getIndexOfPeriod(PLACEHOLDER_PERIOD_UID.equals(uid) && periodUid != null ? periodUid : uid);
    }
}
