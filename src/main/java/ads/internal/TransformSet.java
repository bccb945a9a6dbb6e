package ads.internal;

/**
 * The twelve steps of the block shuffle. Step k moves input segment k to the place of segment 11 - k
 * in the output (segments in reverse order), reversing the bytes on odd steps. Together they write
 * all 256 output bytes once.
 */
public final class TransformSet {
    private static final int[] LENGTHS = {16, 24, 20, 28, 12, 32, 18, 26, 14, 30, 22, 14};
    public final BlockTransform[] transforms = new BlockTransform[12];

    public TransformSet() {
        int from = 0;
        for (int k = 0; k < 12; k++) {
            int src = from, len = LENGTHS[k], dst = 256 - from - len;
            boolean reverse = (k & 1) == 1;
            transforms[k] = (in, out) -> {
                for (int n = 0; n < len; n++) {
                    out[dst + n] = in[reverse ? src + len - 1 - n : src + n];
                }
            };
            from += len;
        }
    }
}
