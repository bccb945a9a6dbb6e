/*
 * Runs one second of a 440 Hz mono 16-bit sine through SonicAudioProcessor in ten chunks of a
 * tenth of a second each. It then checks two things: output length, which shows speed, and the
 * count of zero crossings, which shows pitch. A second test covers the configure return values,
 * format rejection and the isActive thresholds.
 */
package ads.internal;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import org.junit.Test;

public class SonicAudioProcessorTest {
    /**
     * Sample rate; one second of mono audio is N samples.
     */
    static final int N = 44100;

    static ShortBuffer process(float speed, float pitch) throws Exception {
        var p = new SonicAudioProcessor();
        assertTrue(p.configure(N, 1, 2));
        p.speed = speed;
        p.pitch = pitch;
        p.flush();
        // Sized at 3N samples, enough for half speed, which gives about 2N.
        var out = ShortBuffer.allocate(3 * N);
        for (int f = 0; f < N; f += 4410) {
            // 4410 samples at two bytes each is 8820 bytes.
            var in = ByteBuffer.allocateDirect(8820).order(ByteOrder.nativeOrder());
            for (int i = f; i < f + 4410; i++) in.putShort((short) (8000 * Math.sin(i * 2 * Math.PI * 440 / N)));
            in.flip();
            p.queueInput(in);
            out.put(p.getOutput().asShortBuffer());
        }
        p.queueEndOfStream();
        // After end of stream, an empty buffer is queued so the processor gives up the samples it
        // still holds; only then does isEnded hold.
        p.queueInput(AudioProcessor.EMPTY_BUFFER);
        out.put(p.getOutput().asShortBuffer());
        assertTrue(p.isEnded());
        return out.flip();
    }

    /**
     * Counts sign changes between neighbouring samples; a 440 Hz tone over one second gives about
     * 880.
     */
    static int crossings(ShortBuffer s) {
        int n = 0;
        for (int i = 1; i < s.limit(); i++) if ((s.get(i - 1) < 0) != (s.get(i) < 0)) n++;
        return n;
    }

    @Test
    public void changesSpeedAndPitch() throws Exception {
        ShortBuffer one = process(1f, 1f);
        assertEquals(N, one.limit());
        ShortBuffer fast = process(2f, 1f);
        assertEquals(N / 2, fast.limit(), N / 100);
        // At speed 2 the length halves but the pitch stays the same, so half the samples hold half
        // as many crossings.
        assertEquals(crossings(one) / 2, crossings(fast), crossings(one) / 20);
        assertEquals(2 * N, process(0.5f, 1f).limit(), N / 50);
        ShortBuffer high = process(1f, 2f);
        assertEquals(N, high.limit(), N / 100);
        // At pitch 2 the length stays the same and the crossings double.
        assertEquals(2 * crossings(one), crossings(high), crossings(one) / 10);
    }

    @Test
    public void configureAndActivity() throws Exception {
        var p = new SonicAudioProcessor();
        // Encoding 3 is rejected. A repeat of the same format returns false, and after reset the
        // same format returns true again.
        assertThrows(UnsupportedAudioFormatException.class, () -> p.configure(N, 2, 3));
        assertTrue(p.configure(N, 2, 2));
        assertFalse(p.configure(N, 2, 2));
        assertTrue(p.configure(48000, 1, 2));
        p.reset();
        assertTrue(p.configure(48000, 1, 2));
        // A speed of 1.005 still counts as inactive while 1.02 does not; pitch 0.98 alone also
        // makes the processor active.
        p.speed = 1.005f;
        assertFalse(p.isActive());
        p.speed = 1.02f;
        assertTrue(p.isActive());
        p.speed = 1f;
        p.pitch = 0.98f;
        assertTrue(p.isActive());
    }
}
