/*
 * Declares a single wide callback and query interface spanning load lifecycle events, playback and
 * decoder state, track selection, parsing, initialization and data source creation, so one
 * implementation can serve many roles. Load events share the shape index, PeriodId, LoadInfo and
 * LoadData, with onLoadError adding the failure and a canceled flag. EMPTY gives callers a shared
 * instance of NoOpMediationCallbacks.
 */
package ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzaft;
import com.google.android.gms.internal.ads.zzkc;

import java.io.IOException;

import javax.annotation.ParametersAreNonnullByDefault;

import org.json.JSONObject;

/**
 * Parameters here are non-null by default, so passing null, for example to onError or log, breaks
 * the contract.
 */
@ParametersAreNonnullByDefault
public interface MediationCallbacks {
    /**
     * Built once, when the interface is first initialized, and shared by every caller that uses
     * EMPTY.
     */
    MediationCallbacks EMPTY = new NoOpMediationCallbacks();

    /**
     * sniff and read may throw InterruptedException, so callers consuming an InputReader must
     * handle interruption as well as I/O failure.
     */
    boolean sniff(InputReader input) throws IOException, InterruptedException;

    void onLoadStarted(int index, PeriodId periodId, LoadInfo info, LoadData data);

    void onError(Exception error);

    void onMessage(String name, JSONObject data);

    void onLoadCompleted(int index, PeriodId periodId, LoadInfo info, LoadData data);

    /**
     * Deprecated, like onLoadingChanged and onLegacyEvent, yet still abstract, so every
     * implementation must provide a body.
     */
    @Deprecated
    void onFormatChanged(zzkc format);

    void onStateChanged(boolean state);

    void onLoadCanceled(int index, PeriodId periodId, LoadInfo info, LoadData data);

    void onEvent(String name, String value);

    void onDataDiscarded(int index, PeriodId periodId, LoadData data);

    void onUnderrun(int size, long duration, long elapsed);

    @Deprecated
    void onLoadingChanged(boolean loading);

    void onProgress(long position, long total);

    void onInitialized(String name, long timestamp, long duration);

    void onEnabled(DecoderCounters counters);

    void initialize(boolean enabled, Context context, InitParams params) throws InitException;

    /**
     * apply declares plain Exception, so callers must catch broadly.
     */
    Object apply(Object input) throws Exception;

    ComponentHandle getComponent();

    MediaPeriod createPeriod(PeriodKey key, BufferAllocator allocator, Object tag);

    boolean isReady();

    void onSizeChanged(int width, int height);

    void onStateUpdate(boolean flag, long timestamp);

    void onCodecError(Exception error);

    boolean shouldStart(long bufferedDuration, float speed, boolean rebuffering, long targetOffset);

    boolean shouldContinueLoading(long position, long bufferedDuration, float speed);

    int getState();

    void start();

    int getType();

    void onPosition(long position);

    int getCount();

    void stop();

    boolean isEnded();

    long getDuration();

    Object get();

    void onVisibilityChanged(boolean visible);

    void onTracksSelected(Renderer[] renderers, zzaft trackGroups, TrackSelection[] selections);

    int read(InputReader input, PositionHolder position) throws IOException, InterruptedException;

    int getIndex();

    @Deprecated
    void onLegacyEvent(LegacyEvent event);

    void log(String message);

    void setOutput(Output output);

    /**
     * parse reports failures through the checked ParserException.
     */
    ParseResult parse(ParseInput input) throws ParserException;

    void onReleased(String name);

    int getWidth();

    long getPosition();

    int getHeight();

    void onFailure(String message, Exception error);

    long getStartTime();

    void reset();

    boolean isEnabled();

    StatusInfo getStatus();

    void release();

    void onDropped(int count, long elapsed);

    void onDisabled(DecoderCounters counters);

    long getEndTime();

    int getVersion();

    void onInputFormatChanged(zzkc format, FormatDetails details);

    void setMode(int mode);

    void onLoadError(int index, PeriodId periodId, LoadInfo info, LoadData data, IOException error, boolean canceled);

    long getBufferedPosition();

    long getOffset();

    void onWarning(String message, Exception error);

    int getId();

    DataSource createDataSource();

    void clear();
}
