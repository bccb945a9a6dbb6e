package ads.internal;

/** Sample sizes of a track: fixed or one per sample. */
public interface SampleSizeSource {
    /** Whether all samples have one size. */
    boolean isFixedSampleSize();
    /** The sample count. */
    int getSampleCount();
    /** The next sample's size. */
    int readNextSampleSize();
}
