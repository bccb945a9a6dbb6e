/*
 * Declares the renderer contract used by playback. enable binds a renderer to formats and a sample
 * stream at a position. start and stop switch it between the enabled and started states, and
 * replaceStream swaps its stream while it plays. disable and reset tear it down. Stream progress
 * is read through hasReadStreamToEnd, getReadingPositionUs and isCurrentStreamFinal. Failures
 * surface as RendererException, or as IOException from maybeThrowStreamError.
 */
package ads.internal;

import com.google.android.gms.internal.ads.zzkc;

import java.io.IOException;

/** A media renderer, moved through states 0 (disabled), 1 (enabled) and 2 (started). */
public interface Renderer {
    String getName();

    void setPlaybackSpeed(float targetPlaybackSpeed, float currentPlaybackSpeed) throws RendererException;

    Renderer getMediaClock();

    void handleMessage(int messageType, Object message) throws RendererException;

    BaseRenderer getBaseRenderer();

    int getTrackType();

    void setIndex(int index);

    int getState();

    SampleStream getStream();

    boolean hasReadStreamToEnd();

    long getReadingPositionUs();

    void setCurrentStreamFinal();

    boolean isCurrentStreamFinal();

    void maybeThrowStreamError() throws IOException;

    void resetPosition(long positionUs) throws RendererException;

    void replaceStream(zzkc[] formats, SampleStream stream, long periodStartPositionUs, long offsetUs)
            throws RendererException;

    /**
     * Takes both positionUs and startPositionUs, plus offsetUs, so the stream's timestamps and the
     * playback start can differ.
     */
    void enable(FormatHolder formatHolder, zzkc[] formats, SampleStream stream, long positionUs, boolean joining,
                boolean mayRenderStartOfStream, long startPositionUs, long offsetUs) throws RendererException;

    void start() throws RendererException;

    void stop();

    void disable();

    void reset();
}
