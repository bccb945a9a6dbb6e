package ads.internal;

/** Windows and the periods they span. */
public abstract class MediaTimeline {
    public abstract int getWindowCount();

    public abstract TimelineWindow getWindow(int windowIndex, TimelineWindow window, boolean setTag,
                                             long defaultPositionProjectionUs);

    public abstract int getPeriodCount();

    public abstract TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds);

    /** Returns the index of the period with the uid, or -1. */
    public abstract int getIndexOfPeriod(Object uid);
}
