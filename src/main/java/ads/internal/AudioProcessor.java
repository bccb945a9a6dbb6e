/*
 * Contract for one PCM audio stage. EMPTY_BUFFER is the shared zero-length output, a direct buffer
 * in native byte order.
 */
package ads.internal;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Processes PCM audio: configure, flush, then queue input and read output. */
public interface AudioProcessor {
    /**
     * Zero capacity, so it holds no bytes and one instance can be shared by every processor.
     */
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    /**
     * Throws UnsupportedAudioFormatException for an input format the processor cannot handle.
     */
    boolean configure(int sampleRateHz, int channelCount, int encoding) throws UnsupportedAudioFormatException;
    boolean isActive();
    int getOutputChannelCount();
    int getOutputEncoding();
    void queueInput(ByteBuffer inputBuffer);
    void queueEndOfStream();
    ByteBuffer getOutput();
    boolean isEnded();
    void flush();
    void reset();
}
