/*
 * Tests media helper parts under Robolectric: the sample size reader, SeekableReader's reset, the
 * codec list provider and small dispatch tasks. reader builds an atom buffer whose fields start 12
 * bytes in. The codec test registers one shadow codec that has an optional feature and a required
 * one.
 */
package ads.internal;

import static org.junit.Assert.*;

import android.media.MediaFormat;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

@RunWith(RobolectricTestRunner.class)
public class MediaPartsTest {
    static SampleSizeReader reader(int... ints) {
        // Twelve zero bytes precede the ints, which is where the reader starts reading its fields.
        var b = ByteBuffer.allocate(12 + 4 * ints.length);
        b.position(12);
        for (int i : ints) b.putInt(i);
        var atom = new Atom();
        atom.data = new ParsableBuffer(b.array());
        return new SampleSizeReader(atom);
    }

    @Test
    public void readers() {
        // A nonzero first int is returned as the fixed size, and the second int as the count.
        SampleSizeReader fixed = reader(100, 3);
        assertTrue(fixed.isFixedSampleSize());
        assertEquals(3, fixed.getSampleCount());
        assertEquals(100, fixed.readNextSampleSize());
        // A zero size switches to a table of count entries; 70000 shows that entries are read as
        // full ints.
        SampleSizeReader table = reader(0, 2, 5, 70000);
        assertFalse(table.isFixedSampleSize());
        assertEquals(2, table.getSampleCount());
        assertEquals(5, table.readNextSampleSize());
        assertEquals(70000, table.readNextSampleSize());
        var r = new SeekableReader() {
            public boolean seekToPosition(PacketData p, long j, media.HeaderData h) { return false; }
            public long getDurationUs(PacketData p) { return 0; }
        };
        var header = r.pendingResult;
        r.offsetBytes = 9;
        r.state = 2;
        r.lastPositionUs = r.durationUs = 5;
        // A soft reset keeps the offset and the pending header, moves state to 1, and clears
        // position and duration.
        r.reset(false);
        assertEquals(1, r.state);
        assertSame(header, r.pendingResult);
        assertEquals(9, r.offsetBytes);
        assertEquals(-1, r.lastPositionUs);
        assertEquals(0, r.durationUs);
        // A full reset also clears the offset, returns state to 0 and creates a new header.
        r.reset(true);
        assertEquals(0, r.state);
        assertNotSame(header, r.pendingResult);
        assertEquals(0, r.offsetBytes);
    }

    @Test
    public void codecList() {
        var format = MediaFormat.createAudioFormat("audio/raw", 44100, 2);
        format.setFeatureEnabled("adaptive-playback", true);
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("raw").setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format)
                        .setRequiredFeatures(new String[] {"secure-playback"}).build()).build());
        // A codec requiring secure playback is listed only among all codecs.
        assertEquals(0, new CodecInfoProvider(false, false).getCodecCount());
        var p = new CodecInfoProvider(true, false);
        assertEquals(1, p.getCodecCount());
        var caps = p.getCodecInfo(0).getCapabilitiesForType("audio/raw");
        // Support and requirement are both read from the capabilities passed in.
        assertTrue(p.isFeatureSupported("adaptive-playback", null, caps));
        assertTrue(p.isFeatureRequired("secure-playback", null, caps));
    }

    @Test
    public void tasksAndListeners() {
        var got = new ArrayList<Object>();
        var events = new EventDispatcher();
        events.listener = (payload, timestampUs) -> got.add(payload + "@" + timestampUs);
        // The task hands the payload and timestamp to the dispatcher's listener.
        new EventDispatchTask(events, "frame", 42L).run();
        var callbacks = new CallbackDispatcher();
        // The proxy records each call's method name and arguments.
        callbacks.listener = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {MediationCallbacks.class}, (o, m, a) -> got.add(m.getName() + Arrays.asList(a)));
        // UpdateTask calls onInitialized with the name and both longs.
        new UpdateTask(callbacks, "codec", 1L, 9L).run();
        assertEquals(Arrays.asList("frame@42", "onInitialized[codec, 1, 9]"), got);
        var noOp = new NoOpListener(null, "m");
        noOp.onEvent(new PlaybackListener() {});
        // Any argument that is not a PlaybackListener fails its cast.
        assertThrows(ClassCastException.class, () -> noOp.onEvent("x"));
    }
}
