/*
 * Changes the speed and pitch of 16-bit PCM audio through a Sonic instance. configure records the
 * sample rate and channel count, and flush builds a new Sonic from them with the current speed and
 * pitch. queueInput feeds frames in and copies whatever Sonic has produced into a reused direct
 * buffer, which getOutput hands out once. queueEndOfStream pads the input with silence to drain
 * the tail. reset returns to the unconfigured state, so configure and flush must both run again
 * before input is queued.
 */
package ads.internal;

import android.media.AudioFormat;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Objects;

public final class SonicAudioProcessor implements AudioProcessor {
    /**
     * Stays -1 until configure succeeds, and reset sets it back to -1.
     */
    public int channelCount;
    public boolean inputEnded;
    public ByteBuffer byteBuffer;
    public ShortBuffer shortBuffer;
    public ByteBuffer outputBuffer;
    /**
     * Byte counters for input and output, cleared by flush and reset.
     */
    public long inputBytes;
    public long outputBytes;
    /**
     * speed and pitch are copied into Sonic only by flush, so a change takes effect at the next
     * flush.
     */
    public float speed = 1f;
    public float pitch = 1f;
    /**
     * -1 marks the processor as unconfigured, so the first valid configure always differs and
     * returns true.
     */
    public int sampleRateHz = -1;
    public Sonic sonic;

    /**
     * Creates a new audio processor for time/pitch modification.
     */
    public SonicAudioProcessor() {
        // All buffers start as the shared EMPTY_BUFFER, so getOutput returns an empty buffer until
        // output exists.
        channelCount = -1;
        ByteBuffer emptyBuffer = AudioProcessor.EMPTY_BUFFER;
        byteBuffer = emptyBuffer;
        shortBuffer = byteBuffer.asShortBuffer();
        outputBuffer = emptyBuffer;
    }

    /**
     * @param sampleRateHz  The content's sample rate in Hertz.
     * @param channelCount  The number of channels in the input audio.
     * @param encoding      The audio encoding for the content.
     * @return Whether the output format is different from last time.
     * @throws UnsupportedAudioFormatException if the input format is not compatible with rate changing.
     */
    @Override
    public final boolean configure(int sampleRateHz, int channelCount, int encoding)
            throws UnsupportedAudioFormatException {
        // Only 16-bit PCM input is supported.
        if (encoding != AudioFormat.ENCODING_PCM_16BIT) {
            throw new UnsupportedAudioFormatException(sampleRateHz, channelCount, encoding);
        }
        // For example, configure(44100, 2, ENCODING_PCM_16BIT) returns true the first time and
        // false when repeated; encoding is not compared because only one value gets this far.
        if (this.sampleRateHz == sampleRateHz && this.channelCount == channelCount) {
            return false;
        }
        this.sampleRateHz = sampleRateHz;
        this.channelCount = channelCount;
        return true;
    }

    @Override
    public final boolean isActive() {
        // Speed or pitch must be at least 0.01 away from 1: a speed of 1.5 makes the processor
        // active, while 1.005 alone leaves it inactive.
        return Math.abs(speed - 1f) >= 0.01f || Math.abs(pitch - 1f) >= 0.01f;
    }

    @Override
    public final int getOutputChannelCount() {
        return channelCount;
    }

    @Override
    public final int getOutputEncoding() {
        return AudioFormat.ENCODING_PCM_16BIT;
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        if (inputBuffer.hasRemaining()) {
            ShortBuffer shortBuffer = inputBuffer.asShortBuffer();
            // inputSize counts bytes, while the short view starts at the current position and
            // holds half as many whole shorts.
            int inputSize = inputBuffer.remaining();
            inputBytes += inputSize;
            Sonic sonic = this.sonic;

            Objects.requireNonNull(sonic);
            int shortsWritten;
            int framesWritten;
            int sampleCount;
            {
                shortsWritten = shortBuffer.remaining();
                // Shorts that do not complete a frame are not copied: 4097 shorts in stereo give
                // 2048 frames and 4096 samples.
                framesWritten = shortsWritten / sonic.channelCount;
                sampleCount = sonic.channelCount * framesWritten;
                sonic.ensureInputCapacity(framesWritten);
                // New samples are appended after the frames Sonic already holds, starting at
                // inputFrameCount times the channel count.
                shortBuffer.get(sonic.inputBuffer, sonic.inputFrameCount * sonic.channelCount, sampleCount);
                sonic.inputFrameCount += framesWritten;
                sonic.processStreamInput();
            }

            // Reading through the view does not move the source buffer, so its position is
            // advanced past all input bytes, any partial frame included.
            inputBuffer.position(inputBuffer.position() + inputSize);
        }

        // Output size in bytes is frames times channels times 2 bytes per sample; for example,
        // 1024 stereo frames give 4096 bytes. This block runs even for empty input, which is how
        // output queued by queueEndOfStream gets copied out.
        int outputSize = sonic.outputFrameCount * channelCount * 2;
        if (outputSize > 0) {
            if (byteBuffer.capacity() < outputSize) {
                // Creation of byteBuffer and shortBuffer should be avoided if, as is typical, it'll have the
                // same capacity as the previous one.
                byteBuffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
                shortBuffer = byteBuffer.asShortBuffer();
            } else {
                byteBuffer.clear();
                shortBuffer.clear();
            }
            Objects.requireNonNull(sonic);
            // The buffer holds at least outputSize bytes, so the cap never binds and every pending
            // frame is read.
            int framesRead = Math.min(shortBuffer.remaining() / sonic.channelCount, sonic.outputFrameCount);
            shortBuffer.put(sonic.outputBuffer, 0, framesRead * sonic.channelCount);
            sonic.outputFrameCount -= framesRead;
            short[] outputSamples = sonic.outputBuffer;
            int channels = sonic.channelCount;
            // Any unread frames are shifted to the front of Sonic's output array so the next read
            // starts at index 0.
            System.arraycopy(outputSamples, framesRead * channels, outputSamples, 0, sonic.outputFrameCount * channels);
            outputBytes += outputSize;
            // The short view's puts leave byteBuffer's position at 0, so setting the limit alone
            // frames exactly this call's bytes, even in a larger reused buffer.
            byteBuffer.limit(outputSize);
            // The handed-out buffer is reused, so its contents must be consumed before the next
            // queueInput overwrites them.
            outputBuffer = byteBuffer;
        }
    }

    @Override
    public final void queueEndOfStream() {
        // Requires flush to have created Sonic; output produced here is only copied out by a later
        // queueInput call.
        Sonic sonic = this.sonic;
        int inputFrames = sonic.inputFrameCount;
        float speed = sonic.speed;
        float pitch = sonic.pitch;
        // The expected count is the frames already output plus the input scaled by speed and
        // pitch, rounded to the nearest frame; for example, speed 2, pitch 1 and 1000 frames with
        // nothing pending give 500.
        int expectedOutputFrames = sonic.outputFrameCount + ((int) ((((((float) inputFrames) / (speed / pitch)) + ((float) sonic.pitchFrameCount)) / pitch) + 0.5f));
        // Room is made for 2 × maxRequiredFrameCount frames of zeros after the queued input.
        sonic.ensureInputCapacity(2 * sonic.maxRequiredFrameCount + inputFrames);
        // Pad the input with silence so that the remaining samples get processed.
        int index = 0;
        while (true) {
            int maxRequired = sonic.maxRequiredFrameCount;
            if (index < 2 * maxRequired * sonic.channelCount) {
                sonic.inputBuffer[(sonic.channelCount * inputFrames) + index] = 0;
                index++;
            } else {
                sonic.inputFrameCount += 2 * maxRequired;
                sonic.processStreamInput();
                // The silent padding can yield more frames than the real input warrants, so output
                // is trimmed to the expected count.
                if (sonic.outputFrameCount > expectedOutputFrames) {
                    sonic.outputFrameCount = expectedOutputFrames;
                }
                // Input and pitch state are cleared so that no queued or padded frames remain
                // inside Sonic.
                sonic.inputFrameCount = 0;
                sonic.remainingInputToCopyFrameCount = 0;
                sonic.pitchFrameCount = 0;
                inputEnded = true;
                return;
            }
        }
    }

    @Override
    public final void flush() {
        // A fresh Sonic discards any buffered audio and picks up the current speed and pitch.
        sonic = new Sonic(sampleRateHz, channelCount);
        sonic.speed = speed;
        sonic.pitch = pitch;
        outputBuffer = EMPTY_BUFFER;
        inputBytes = 0;
        outputBytes = 0;
        inputEnded = false;
    }

    @Override
    public final boolean isEnded() {
        // Ended only once end of stream was queued and Sonic has no frames left to hand out.
        return inputEnded && (sonic == null || sonic.outputFrameCount == 0);
    }

    @Override
    public final ByteBuffer getOutput() {
        ByteBuffer outputBuffer = this.outputBuffer;
        // Each output buffer is returned once; later calls get EMPTY_BUFFER until queueInput
        // produces more.
        this.outputBuffer = EMPTY_BUFFER;
        return outputBuffer;
    }

    @Override
    public final void reset() {
        // Dropping the direct buffer means the next output allocates a new one, and the -1 values
        // make the next configure return true.
        sonic = null;
        ByteBuffer emptyBuffer = EMPTY_BUFFER;
        byteBuffer = emptyBuffer;
        shortBuffer = byteBuffer.asShortBuffer();
        outputBuffer = emptyBuffer;
        channelCount = -1;
        sampleRateHz = -1;
        inputBytes = 0;
        outputBytes = 0;
        inputEnded = false;
    }
}
