/*
 * Every method here has an empty body or returns a constant, so wherever callbacks must be
 * supplied, passing this one makes nothing react. No method reads or checks its arguments, so null
 * arguments pass through without error.
 */
package ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzaft;
import com.google.android.gms.internal.ads.zzkc;

import java.io.IOException;

import org.json.JSONObject;

/** MediationCallbacks that does nothing and returns zero, false or null. */
public final class NoOpMediationCallbacks implements MediationCallbacks {
    /**
     * Answers false for every input without touching it, so the input keeps whatever position it
     * had.
     */
    public boolean sniff(InputReader input) { return false; }
    /**
     * This and the other load callbacks ignore the index, period id, info and data they receive.
     */
    public void onLoadStarted(int index, PeriodId periodId, LoadInfo info, LoadData data) {}
    public void onError(Exception error) {}
    public void onMessage(String name, JSONObject data) {}
    public void onLoadCompleted(int index, PeriodId periodId, LoadInfo info, LoadData data) {}
    public void onFormatChanged(zzkc format) {}
    public void onStateChanged(boolean state) {}
    public void onLoadCanceled(int index, PeriodId periodId, LoadInfo info, LoadData data) {}
    public void onEvent(String name, String value) {}
    public void onDataDiscarded(int index, PeriodId periodId, LoadData data) {}
    public void onUnderrun(int size, long duration, long elapsed) {}
    public void onLoadingChanged(boolean loading) {}
    public void onProgress(long position, long total) {}
    public void onInitialized(String name, long timestamp, long duration) {}
    public void onEnabled(DecoderCounters counters) {}
    public void initialize(boolean enabled, Context context, InitParams params) {}
    /**
     * Returns null whatever the input, so a caller that uses the result must accept null.
     */
    public Object apply(Object input) { return null; }
    /**
     * Both getComponent and createPeriod return null; a caller must not dereference their results.
     */
    public ComponentHandle getComponent() { return null; }
    public MediaPeriod createPeriod(PeriodKey key, BufferAllocator allocator, Object tag) { return null; }
    public boolean isReady() { return false; }
    public void onSizeChanged(int width, int height) {}
    public void onStateUpdate(boolean flag, long timestamp) {}
    public void onCodecError(Exception error) {}
    /**
     * Both decision methods answer false for all arguments, so a caller asking whether to start or
     * keep loading always gets no.
     */
    public boolean shouldStart(long bufferedDuration, float speed, boolean rebuffering, long targetOffset) { return false; }
    public boolean shouldContinueLoading(long position, long bufferedDuration, float speed) { return false; }
    /**
     * Every int and long getter in this class returns 0, getDuration, getPosition and getVersion
     * included.
     */
    public int getState() { return 0; }
    public void start() {}
    public int getType() { return 0; }
    public void onPosition(long position) {}
    public int getCount() { return 0; }
    public void stop() {}
    public boolean isEnded() { return false; }
    public long getDuration() { return 0; }
    public Object get() { return null; }
    public void onVisibilityChanged(boolean visible) {}
    public void onTracksSelected(Renderer[] renderers, zzaft trackGroups, TrackSelection[] selections) {}
    /**
     * Returns 0 and leaves both the input and the position holder untouched.
     */
    public int read(InputReader input, PositionHolder position) { return 0; }
    public int getIndex() { return 0; }
    public void onLegacyEvent(LegacyEvent event) {}
    public void log(String message) {}
    public void setOutput(Output output) {}
    /**
     * Returns null rather than an empty result.
     */
    public ParseResult parse(ParseInput input) { return null; }
    public void onReleased(String name) {}
    public int getWidth() { return 0; }
    public long getPosition() { return 0; }
    public int getHeight() { return 0; }
    public void onFailure(String message, Exception error) {}
    public long getStartTime() { return 0; }
    public void reset() {}
    public boolean isEnabled() { return false; }
    /**
     * Returns null, so a caller reading status fields must check for null first.
     */
    public StatusInfo getStatus() { return null; }
    public void release() {}
    public void onDropped(int count, long elapsed) {}
    public void onDisabled(DecoderCounters counters) {}
    public long getEndTime() { return 0; }
    public int getVersion() { return 0; }
    public void onInputFormatChanged(zzkc format, FormatDetails details) {}
    public void setMode(int mode) {}
    public void onLoadError(int index, PeriodId periodId, LoadInfo info, LoadData data, IOException error, boolean canceled) {}
    public long getBufferedPosition() { return 0; }
    public long getOffset() { return 0; }
    public void onWarning(String message, Exception error) {}
    public int getId() { return 0; }
    /**
     * Returns null, so no data source is created here.
     */
    public DataSource createDataSource() { return null; }
    public void clear() {}
}
