package ads.internal;

/** Thrown when an audio processor can't handle the input format. */
public final class UnsupportedAudioFormatException extends Exception {
    public UnsupportedAudioFormatException(int sampleRateHz, int channelCount, int encoding) {
        super("Unhandled format: " + sampleRateHz + " Hz, " + channelCount + " channels, encoding " + encoding);
    }
}
