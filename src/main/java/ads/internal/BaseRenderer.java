package ads.internal;

import com.google.android.gms.internal.ads.zzkc;

import java.io.IOException;
import java.util.Objects;

/**
 * Base for renderers that drives the state rules: state 0 is disabled, 1 enabled and 2 started,
 * and each lifecycle method checks the state it needs before moving on.
 */
public abstract class BaseRenderer implements Renderer {
    public final int trackType;
    public final FormatInputBuffer inputBuffer;
    public zzkc[] streamFormats;
    public FormatHolder formatHolder;
    public SampleStream stream;
    public int index;
    public int state;
    public long offsetUs;
    public boolean streamIsFinal;
    public boolean formatCheckInProgress;
    /**
     * Long.MIN_VALUE means the current stream has been read to the end. It starts that way, so
     * hasReadStreamToEnd() is true before the first stream is attached.
     */
    public long readingPositionUs = Long.MIN_VALUE;

    public BaseRenderer(int trackType) {
        this.trackType = trackType;
        inputBuffer = new FormatInputBuffer(2);
    }

    /**
     * Builds a RendererException that records how well this renderer supports the format. If that
     * cannot be worked out, the default value 4 is kept.
     */
    public final RendererException createRendererException(
            Throwable cause, zzkc format, boolean isRecoverable) {
        int formatSupport = 4;
        // supportsFormat may itself call back into here. The flag stops that recursion, and the
        // finally block clears it even when the check throws.
        if (format != null && !formatCheckInProgress) {
            formatCheckInProgress = true;
            try {
                // Only the low three bits are kept. For example, a result of 0x1C & 7 gives 4.
                formatSupport = supportsFormat(format) & 7;
            } catch (RendererException e) {
                // Keep the default support value.
            } finally {
                formatCheckInProgress = false;
            }
        }
        return new RendererException(
                1, cause, null, 1000, getName(), index, format, formatSupport, isRecoverable);
    }

    public abstract int supportsFormat(zzkc format) throws RendererException;

    @Override
    public void setPlaybackSpeed(float targetPlaybackSpeed, float currentPlaybackSpeed) throws RendererException {
    }

    public int getStatus() throws RendererException {
        return 0;
    }

    @Override
    public Renderer getMediaClock() {
        return null;
    }

    @Override
    public void handleMessage(int messageType, Object message) throws RendererException {
    }

    @Override
    public final BaseRenderer getBaseRenderer() {
        return this;
    }

    @Override
    public final int getTrackType() {
        return trackType;
    }

    @Override
    public final void setIndex(int index) {
        this.index = index;
    }

    @Override
    public final int getState() {
        return state;
    }

    @Override
    public final SampleStream getStream() {
        return stream;
    }

    @Override
    public final boolean hasReadStreamToEnd() {
        return readingPositionUs == Long.MIN_VALUE;
    }

    @Override
    public final long getReadingPositionUs() {
        return readingPositionUs;
    }

    @Override
    public final void setCurrentStreamFinal() {
        streamIsFinal = true;
    }

    @Override
    public final boolean isCurrentStreamFinal() {
        return streamIsFinal;
    }

    /**
     * The stream must be set, which means the renderer must be enabled; otherwise requireNonNull
     * throws.
     */
    @Override
    public final void maybeThrowStreamError() throws IOException {
        SampleStream stream = this.stream;
        Objects.requireNonNull(stream);
        stream.maybeThrowError();
    }

    /**
     * Clearing streamIsFinal lets a later stream be set as final again after a seek.
     */
    @Override
    public final void resetPosition(long positionUs) throws RendererException {
        streamIsFinal = false;
        readingPositionUs = positionUs;
        onPositionReset(positionUs, false);
    }

    @Override
    public final void replaceStream(zzkc[] formats, SampleStream stream, long periodStartPositionUs,
                                    long offsetUs) throws RendererException {
        // No stream may follow one that was marked final.
        StateChecks.checkState(!streamIsFinal);
        this.stream = stream;
        // Keeps the existing reading position unless the previous stream was read to the end.
        if (readingPositionUs == Long.MIN_VALUE) {
            readingPositionUs = periodStartPositionUs;
        }
        this.streamFormats = formats;
        this.offsetUs = offsetUs;
        onStreamChanged(formats, periodStartPositionUs, offsetUs);
    }

    /**
     * Order matters. The state becomes 1 before onEnabled, the stream and offset are set before
     * onPositionReset, and subclasses may rely on both.
     */
    @Override
    public final void enable(FormatHolder formatHolder, zzkc[] formats, SampleStream stream, long positionUs,
                             boolean joining, boolean mayRenderStartOfStream, long startPositionUs,
                             long offsetUs) throws RendererException {
        StateChecks.checkState(state == 0);
        this.formatHolder = formatHolder;
        state = 1;
        onEnabled(joining, mayRenderStartOfStream);
        replaceStream(formats, stream, startPositionUs, offsetUs);
        onPositionReset(positionUs, joining);
    }

    @Override
    public final void start() throws RendererException {
        StateChecks.checkState(state == 1);
        state = 2;
        onStarted();
    }

    @Override
    public final void stop() {
        StateChecks.checkState(state == 2);
        state = 1;
        onStopped();
    }

    /**
     * Drops the stream and formats and clears the shared input buffer, so a later enable starts
     * from nothing.
     */
    @Override
    public final void disable() {
        StateChecks.checkState(state == 1);
        inputBuffer.session = null;
        inputBuffer.format = null;
        state = 0;
        stream = null;
        streamFormats = null;
        streamIsFinal = false;
        onDisabled();
    }

    @Override
    public final void reset() {
        StateChecks.checkState(state == 0);
        inputBuffer.session = null;
        inputBuffer.format = null;
        onReset();
    }

    /**
     * @param formats          The enabled formats.
     * @param startPositionUs  The start position of the new stream in renderer time (microseconds).
     * @param offsetUs         The offset that will be added to the timestamps of buffers read via
     *                         {@link #readSource(FormatInputBuffer, DecoderInputBuffer, int)} so that decoder input
     *                         buffers have monotonically increasing timestamps.
     * @throws RendererException If an error occurs.
     */
    public abstract void onStreamChanged(zzkc[] formats, long startPositionUs, long offsetUs)
            throws RendererException;

    /**
     * @param positionUs The current media time in microseconds.
     * @param joining    Whether the renderer is being enabled to join an ongoing playback.
     * @throws RendererException If an error occurs.
     */
    public abstract void onPositionReset(long positionUs, boolean joining) throws RendererException;

    public void onEnabled(boolean joining, boolean mayRenderStartOfStream) throws RendererException {
    }

    public void onStarted() throws RendererException {
    }

    public void onStopped() {
    }

    public abstract void onDisabled();

    public void onReset() {
    }

    /**
     * Returns a clear {@link FormatInputBuffer}.
     */
    public final FormatInputBuffer clearInputBuffer() {
        inputBuffer.session = null;
        inputBuffer.format = null;
        return inputBuffer;
    }

    /**
     * Reads from the enabled upstream source and applies the renderer's timestamp offset. Once the
     * source has been read to the end, a read buffer is only reported if the current stream is final.
     *
     * @param formatInputBuffer Populated in the case of reading a format.
     * @param buffer            Populated in the case of reading a sample or the end of the stream.
     * @param readFlags         Flags controlling the behavior of this read operation.
     * @return The result of the read.
     */
    public final int readSource(FormatInputBuffer formatInputBuffer, DecoderInputBuffer buffer, int readFlags) {
        SampleStream stream = this.stream;
        Objects.requireNonNull(stream);
        int result = stream.readData(formatInputBuffer, buffer, readFlags);
        // -4: buffer read, -5: format read, -3: nothing read.
        if (result == -4) {
            // The end of the stream is hidden as -3 until the stream is marked final, so a
            // renderer never ends while another stream could still be queued.
            if (buffer.isEndOfStream()) {
                readingPositionUs = Long.MIN_VALUE;
                return streamIsFinal ? -4 : -3;
            }
            // Shifts the sample into renderer time. For example, timeUs 1000 with offsetUs 5000
            // becomes 6000, and the reading position only ever moves forward.
            long timeUs = (buffer.timeUs += offsetUs);
            readingPositionUs = Math.max(readingPositionUs, timeUs);
        } else if (result == -5) {
            zzkc format = (zzkc) formatInputBuffer.format;
            Objects.requireNonNull(format);
            // When format.G is not Long.MAX_VALUE, it is shifted by the same offset in a rebuilt
            // format, so that the format's time lines up with shifted samples.
            if (format.G != Long.MAX_VALUE) {
                FormatBuilder builder = new FormatBuilder(format);
                builder.subsampleOffsetUs = format.G + offsetUs;
                formatInputBuffer.format = new zzkc(builder);
                return -5;
            }
        }
        return result;
    }
}
