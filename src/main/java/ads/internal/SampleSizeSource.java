package ads.internal;

/** Sample sizes of a track: fixed or one per sample. */
public interface SampleSizeSource {
    /** Whether all samples have one size. */
    boolean isPlaying();
    /** The sample count. */
    int getMode();
    /** The next sample's size. */
    int getBufferedCount();
}
