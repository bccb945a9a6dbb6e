/*
 * Wraps one child media source and shows a placeholder timeline until the child reports a real
 * one, so periods can be created before the child is prepared. A period created early waits in
 * unpreparedMaskingMediaPeriod and gets its inner child period once a non-empty timeline arrives.
 * Period ids are translated between the placeholder period uid and the child's recorded period uid
 * in both directions. releaseSource clears hasStartedPreparation and hasRealTimeline but keeps
 * hasReceivedTimeline, so later timelines reuse the uids already published.
 */
package ads.internal;

import android.util.Pair;

import java.util.Objects;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

public final class MaskingMediaSource extends CompositeSource {

    public final MediaSourceNode mediaSource;
    public final boolean useLazyPreparation;
    public final WindowInfo window;
    public final PeriodInfo period;

    public MaskingTimeline maskingTimeline;
    public MaskingPeriod unpreparedMaskingMediaPeriod;
    public boolean hasStartedPreparation;
    public boolean hasRealTimeline;
    /**
     * Never cleared once set, so later timelines keep the window and period uids recorded from the
     * first one.
     */
    public boolean hasReceivedTimeline;

    @Override
    public final void releaseChildSource() { }

    @Override
    public final MediaChunk maskPeriodId(Object childId, MediaChunk id) {
        Object periodUid = id.periodUid;
        Object maskedUid = maskingTimeline.periodUid;
        // Maps a child id outward: the recorded real period uid is replaced by the placeholder
        // uid, so callers keep seeing the id they were given; other uids pass through.
        return id.withPeriodUid(maskedUid != null && maskedUid.equals(periodUid) ? MaskingTimeline.PLACEHOLDER_PERIOD_UID : periodUid);
    }

    @Override
    public final MediaInfo getInitialTimeline() {
        return mediaSource.getInitialTimeline();
    }

    @Override
    public final void releasePeriod(SourcePeriod mediaPeriod) {
        MaskingPeriod maskingPeriod = (MaskingPeriod) mediaPeriod;
        SourcePeriod inner = maskingPeriod.innerPeriod;
        if (inner != null) {
            MediaSourceNode source = maskingPeriod.source;
            Objects.requireNonNull(source);
            source.releasePeriod(inner);
        }
        // Forgetting a released pending period stops a later timeline refresh from creating an
        // inner period for it.
        if (mediaPeriod == unpreparedMaskingMediaPeriod)
            unpreparedMaskingMediaPeriod = null;
    }

    @Override
    public final MaskingPeriod createPeriod(MediaChunk mediaPeriodId, PlayerSettings settings, long startPositionUs) {
        MaskingPeriod mediaPeriod = new MaskingPeriod(mediaPeriodId, settings, startPositionUs);
        // The period must be new, with no source assigned yet.
        AdUtil.checkState(mediaPeriod.source == null);
        mediaPeriod.source = mediaSource;
        if (hasRealTimeline) {
            Object periodUid = mediaPeriodId.periodUid;
            // With a real timeline the inner period is made at once, turning the placeholder uid
            // back into the recorded real uid when one is recorded.
            mediaPeriod.createInnerPeriod(mediaPeriodId.withPeriodUid(maskingTimeline.periodUid != null && periodUid.equals(MaskingTimeline.PLACEHOLDER_PERIOD_UID) ? maskingTimeline.periodUid : periodUid));
        } else {
            // Without one the period waits; a later early period overwrites this one, and lazy
            // preparation of the child starts on the first such request.
            unpreparedMaskingMediaPeriod = mediaPeriod;
            if (!hasStartedPreparation) {
                hasStartedPreparation = true;
                prepareChildSource(null, mediaSource);
            }
        }
        return mediaPeriod;
    }

    public MaskingMediaSource(MediaSourceNode mediaSource, boolean useLazyPreparation) {
        this.mediaSource = mediaSource;
        if (useLazyPreparation) {
            mediaSource.supportsLazyPreparation();
        }
        this.useLazyPreparation = useLazyPreparation;
        this.window = new WindowInfo();
        this.period = new PeriodInfo();
        mediaSource.peekTimeline();
        MediaInfo mediaInfo = mediaSource.getInitialTimeline();
        // Starts from a placeholder built on the child's initial media info, with the
        // single-window uid and the placeholder period uid.
        this.maskingTimeline = new MaskingTimeline(new PlaceholderTimeline(mediaInfo), WindowInfo.SINGLE_WINDOW_UID, MaskingTimeline.PLACEHOLDER_PERIOD_UID);
    }

    @Override
    public final void prepareSourceInternal(TransferListener transferListener) {
        this.transferListener = transferListener;
        this.handler = HandlerUtil.createHandler(null);
        // Without lazy preparation the child is prepared now; with it, preparation waits for the
        // first createPeriod.
        if (!this.useLazyPreparation) {
            this.hasStartedPreparation = true;
            prepareChildSource(null, this.mediaSource);
        }
    }

    @Override
    public final void releaseSource() {
        this.hasRealTimeline = false;
        this.hasStartedPreparation = false;
        super.releaseSource();
    }

    @Override
    public final void onSourceInfoRefreshed(Object childId, MediaSourceNode childSource, Status timeline) {
        MediaChunk idForMaskingPeriod;
        // Once a real timeline exists, refreshes keep the same uids and only re-clamp the pending
        // period's position against the new durations.
        if (hasRealTimeline) {
            this.maskingTimeline = new MaskingTimeline(timeline, this.maskingTimeline.windowUid, this.maskingTimeline.periodUid);
            if (this.unpreparedMaskingMediaPeriod != null) {
                updateMaskingPosition(this.unpreparedMaskingMediaPeriod.positionOverrideUs);
            }
            idForMaskingPeriod = null;
        } else if (timeline.isEmpty()) {
            MaskingTimeline newTimeline;
            if (hasReceivedTimeline) {
                newTimeline = new MaskingTimeline(timeline, this.maskingTimeline.windowUid, this.maskingTimeline.periodUid);
            } else {
                newTimeline = new MaskingTimeline(timeline, WindowInfo.SINGLE_WINDOW_UID, MaskingTimeline.PLACEHOLDER_PERIOD_UID);
            } maskingTimeline = newTimeline;
            idForMaskingPeriod = null;
        } else {
            timeline.getWindow(0, window, 0L);
            Object windowUid = window.uid;
            MaskingPeriod maskingPeriod = unpreparedMaskingMediaPeriod;
            long periodPositionUs;
            // With no pending period the start position defaults to 0.
            if (maskingPeriod != null) {
                periodPositionUs = maskingPeriod.preparePositionUs;
                maskingTimeline.getPeriodByUid(maskingPeriod.id.periodUid, period);
                maskingTimeline.getWindow(0, window, 0L);
            } else {
                periodPositionUs = 0L;
            }
            // Turns window 0 and the start position into a period uid and position on the child
            // timeline.
            Pair<Object, Long> periodPosition = timeline.getPeriodPosition(window, period, 0, periodPositionUs);
            Object periodUid = periodPosition.first;
            long positionUs = periodPosition.second;
            MaskingTimeline newTimeline;
            if (hasReceivedTimeline) {
                newTimeline = new MaskingTimeline(timeline, this.maskingTimeline.windowUid, this.maskingTimeline.periodUid);
            } else {
                // On the first timeline the child's real uids are recorded, so the placeholder
                // maps to them from now on.
                newTimeline = new MaskingTimeline(timeline, windowUid, periodUid);
            } maskingTimeline = newTimeline;
            MaskingPeriod pending = unpreparedMaskingMediaPeriod;
            if (pending != null) {
                updateMaskingPosition(positionUs);
                MediaChunk pendingId = pending.id;
                Object pendingUid = pendingId.periodUid;
                idForMaskingPeriod = pendingId.withPeriodUid(maskingTimeline.periodUid != null && pendingUid.equals(MaskingTimeline.PLACEHOLDER_PERIOD_UID) ? maskingTimeline.periodUid : pendingUid);
            } else {
                idForMaskingPeriod = null;
            }
        } hasReceivedTimeline = true;
        hasRealTimeline = true;
        refreshSourceInfo(maskingTimeline);
        // The inner period is created last, after the flags and the published timeline are
        // updated.
        if (idForMaskingPeriod != null) {
            MaskingPeriod pending = unpreparedMaskingMediaPeriod;
            Objects.requireNonNull(pending);
            pending.createInnerPeriod(idForMaskingPeriod);
        }
    }

    /**
     * Requires a pending period. When its period is found, a position at or past a known duration
     * is clamped to duration minus 1, not below 0, e.g. duration 5000000 with position 6000000
     * gives 4999999; an unknown uid or unset duration leaves the override untouched.
     */
    @RequiresNonNull({"unpreparedMaskingMediaPeriod"})
    public final void updateMaskingPosition(long periodPositionUs) {
        MaskingPeriod maskingPeriod = unpreparedMaskingMediaPeriod;
        int newPeriodIndex = maskingTimeline.getIndexOfPeriod(maskingPeriod.id.periodUid);
        if (newPeriodIndex != -1) {
            PeriodInfo periodInfo = period;
            maskingTimeline.getPeriod(newPeriodIndex, periodInfo, false);
            long durationUs = periodInfo.durationUs;

            if (durationUs != PeriodInfo.TIME_UNSET && periodPositionUs >= durationUs)
                periodPositionUs = Math.max(0L, durationUs - 1);
            maskingPeriod.positionOverrideUs = periodPositionUs;
        }
    }
}
