/*
 * Records a period's id, settings and prepare position up front. Once source is assigned,
 * createInnerPeriod asks it for the real period; calling createInnerPeriod while source is still
 * null throws NullPointerException.
 */
package ads.internal;

/** A period created before its source is ready; it gets its inner period later. */
public final class MaskingPeriod implements SourcePeriod {
    public final MediaChunk id;
    public final PlayerSettings settings;
    public final long preparePositionUs;
    public long positionOverrideUs = PeriodInfo.TIME_UNSET;
    public MediaSourceNode source;
    public SourcePeriod innerPeriod;

    public MaskingPeriod(MediaChunk id, PlayerSettings settings, long preparePositionUs) {
        this.id = id;
        this.settings = settings;
        this.preparePositionUs = preparePositionUs;
    }

    public void createInnerPeriod(MediaChunk id) {
        // An override other than TIME_UNSET wins over the prepare position. For example, an
        // override of 5000000 with a prepare position of 0 starts the inner period at 5000000.
        long positionUs = positionOverrideUs != PeriodInfo.TIME_UNSET ? positionOverrideUs : preparePositionUs;
        innerPeriod = source.createPeriod(id, settings, positionUs);
    }
}
