/*
 * A timeline with no windows and no periods. Both counts are zero, lookups by index throw
 * IndexOutOfBoundsException for any index, and getIndexOfPeriod returns -1 for every uid, so
 * callers must check counts before indexing.
 */
package ads.internal;

public final class EmptyTimeline extends MediaTimeline {
    @Override
    public final int getWindowCount() {
        return 0;
    }

    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, boolean setTag,
                                        long defaultPositionProjectionUs) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getPeriodCount() {
        return 0;
    }

    @Override
    public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        return -1;
    }
}
