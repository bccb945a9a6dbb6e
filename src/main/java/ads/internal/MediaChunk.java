package ads.internal;

/** Identifies a period of a source by its uid. */
public final class MediaChunk extends MediaPeriodId {
    public final Object periodUid;

    public MediaChunk(Object periodUid) {
        this.periodUid = periodUid;
    }

    public MediaChunk withPeriodUid(Object uid) {
        return new MediaChunk(uid);
    }
}
