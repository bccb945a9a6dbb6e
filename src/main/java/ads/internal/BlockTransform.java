package ads.internal;

/** One step of the block shuffle: writes part of the 256-byte output from the input. */
public interface BlockTransform {
    void apply(byte[] in, byte[] out);
}
