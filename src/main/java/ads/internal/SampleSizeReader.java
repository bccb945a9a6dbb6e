/*
 * Reads per-sample sizes from an atom's data. The constructor positions the reader and reads the
 * fixed sample size and the sample count. After that, each readNextSampleSize returns the fixed
 * size, or reads the next int from the data when that size is zero.
 */
package ads.internal;

public final class SampleSizeReader implements SampleSizeSource {
    public final ParsableBuffer dataReader;
    public final int fixedSampleSize;
    public final int sampleCount;

    public SampleSizeReader(Atom atom) {
        dataReader = atom.data;
        dataReader.setPosition(12);
        fixedSampleSize = dataReader.readInt();
        sampleCount = dataReader.readInt();
    }

    @Override
    public final boolean isFixedSampleSize() {
        return fixedSampleSize != 0;
    }

    @Override
    public final int getSampleCount() {
        return sampleCount;
    }

    @Override
    public final int readNextSampleSize() {
        int fixedSampleSize = this.fixedSampleSize;
        // With a fixed size the reader never moves; otherwise each call consumes the next int, so
        // sizes come out in table order.
        return fixedSampleSize == 0 ? dataReader.readInt() : fixedSampleSize;
    }
}
