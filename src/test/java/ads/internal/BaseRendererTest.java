/*
 * Tests BaseRenderer's lifecycle checks and stream reading, using a renderer stub R that logs one
 * letter per hook and a scripted stream S. The log string proves the order of hooks, ise checks
 * illegal transitions, and readSource is shown shifting times by the stream offset.
 */
package ads.internal;

import static org.junit.Assert.*;

import com.google.android.gms.internal.ads.zzkc;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class BaseRendererTest {
    static final class R extends BaseRenderer {
        int support;
        String log = "";

        R() { super(1); }
        public String getName() { return "r"; }
        public int supportsFormat(zzkc f) throws RendererException {
            if (support < 0) throw createRendererException(null, f, false);
            return support;
        }
        public void onStreamChanged(zzkc[] f, long s, long o) { log += "C"; }
        public void onPositionReset(long p, boolean j) { log += "P"; }
        public void onEnabled(boolean j, boolean m) { log += "E"; }
        public void onStarted() { log += "S"; }
        public void onStopped() { log += "T"; }
        public void onDisabled() { log += "D"; }
        public void onReset() { log += "R"; }
    }

    static final class S implements SampleStream {
        /**
         * Defaults to -4, which fills the buffer; -5 delivers a format instead.
         */
        int result = -4;
        long timeUs;
        boolean eos;
        zzkc format;

        public void maybeThrowError() { }
        public int readData(FormatInputBuffer f, DecoderInputBuffer b, int flags) {
            if (result == -4) { b.timeUs = timeUs; b.endOfStream = eos; }
            if (result == -5) f.format = format;
            return result;
        }
    }

    static void ise(ThrowingRunnable r) { assertThrows(IllegalStateException.class, r); }

    static zzkc format(long g) {
        FormatBuilder b = new FormatBuilder();
        b.subsampleOffsetUs = g;
        return new zzkc(b);
    }

    @Test
    public void lifecycleRunsInOrderAndChecksState() throws Exception {
        R r = new R();
        S s = new S();
        ise(r::start);
        // Enabling at position 7 makes 7 the reading position and logs E, C and P.
        r.enable(null, null, s, 5, false, true, 7, 100);
        assertEquals(7, r.getReadingPositionUs());
        ise(() -> r.enable(null, null, s, 5, false, true, 7, 100));
        ise(r::stop);
        ise(r::reset);
        r.start();
        ise(r::disable);
        r.stop();
        // Once the stream is marked final, replacing it is refused until resetPosition clears that
        // state.
        r.setCurrentStreamFinal();
        ise(() -> r.replaceStream(null, s, 0, 0));
        r.resetPosition(3);
        r.replaceStream(null, s, 0, 0);
        r.disable();
        assertNull(r.getStream());
        r.reset();
        // E, C and P come from enable, then S and T, P from resetPosition, C from replaceStream,
        // then D and R.
        assertEquals("ECPSTPCDR", r.log);
    }

    @Test
    public void readSourceShiftsTimesAndHidesEndUntilFinal() throws Exception {
        R r = new R();
        S s = new S();
        r.enable(null, null, s, 0, false, true, 0, 5000);
        DecoderInputBuffer b = new DecoderInputBuffer();
        s.timeUs = 1000;
        assertEquals(-4, r.readSource(r.inputBuffer, b, 0));
        // Buffer times are shifted by the 5000 offset, so 1000 reads as 6000.
        assertEquals(6000, b.timeUs);
        s.timeUs = 0;
        r.readSource(r.inputBuffer, b, 0);
        assertEquals(5000, b.timeUs);
        // The later 5000 does not move the reading position back from 6000.
        assertEquals(6000, r.getReadingPositionUs());
        s.eos = true;
        // End of stream comes back as -3 until the stream is marked final; after that the read
        // returns -4.
        assertEquals(-3, r.readSource(r.inputBuffer, b, 0));
        assertTrue(r.hasReadStreamToEnd());
        r.setCurrentStreamFinal();
        assertEquals(-4, r.readSource(r.inputBuffer, b, 0));

        s.result = -5;
        s.format = format(10);
        assertEquals(-5, r.readSource(r.inputBuffer, b, 0));
        // A format whose subsample offset is 10 comes back shifted to 5010.
        assertEquals(5010, ((zzkc) r.inputBuffer.format).G);
        s.format = format(Long.MAX_VALUE);
        r.readSource(r.inputBuffer, b, 0);
        // A format with a Long.MAX_VALUE offset is passed through as the same object.
        assertSame(s.format, r.inputBuffer.format);
    }

    @Test
    public void rendererExceptionRecordsSupport() {
        R r = new R();
        r.support = 0x1B;
        // A supportsFormat value of 0x1B is recorded as 3.
        assertEquals(3, r.createRendererException(null, format(0), true).formatSupport);
        r.support = -1;
        assertEquals(4, r.createRendererException(null, format(0), true).formatSupport);
        // When supportsFormat throws, its nested call must not query again or it would recurse;
        // the result is 4, and the flag ends up cleared.
        assertFalse(r.formatCheckInProgress);
        r.support = 1;
        // A null format gives 4 without consulting supportsFormat.
        assertEquals(4, r.createRendererException(null, null, true).formatSupport);
    }
}
