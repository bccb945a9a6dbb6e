package ads.internal;

/** A media source: prepared by a caller, it reports its timelines to that caller and creates periods. */
public abstract class MediaSourceNode extends EventDispatchingSource implements SourceHandle {
    /** A caller that takes the source and timeline as their own types. */
    public interface Caller extends SourceListener {
        void onSourceInfoRefreshed(MediaSourceNode source, Status timeline);

        @Override
        default void onSourceInfoRefreshed(SourceHandle source, TimelineSnapshot timeline) {
            onSourceInfoRefreshed((MediaSourceNode) source, (Status) timeline);
        }
    }

    public SourceListener caller;
    /** The last timeline reported, or null. */
    public Status timeline;

    public final void prepareSource(SourceListener caller, TransferListener transferListener) {
        this.caller = caller;
        prepareSourceInternal(transferListener);
    }

    public abstract void prepareSourceInternal(TransferListener transferListener);

    public final void refreshSourceInfo(Status timeline) {
        this.timeline = timeline;
        if (caller != null) {
            caller.onSourceInfoRefreshed(this, timeline);
        }
    }

    public Status peekTimeline() {
        return timeline;
    }

    public boolean supportsLazyPreparation() {
        return true;
    }

    /** The media this source plays, known before preparation. */
    public abstract MediaInfo getInitialTimeline();

    public abstract SourcePeriod createPeriod(MediaChunk id, PlayerSettings settings, long startPositionUs);

    public abstract void releasePeriod(SourcePeriod period);

    public void releaseSource() {
        caller = null;
        timeline = null;
    }
}
