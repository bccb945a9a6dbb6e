/*
 * Tests data-source counting, the empty timeline and MaskingMediaSource, which stands in for a
 * child source until the child's timeline arrives. Up is a five-byte upstream, T is a timeline
 * with one window and one period and prefixed uids, and Child records prepares, period creations
 * and releases. The masking tests follow a period created early, one created after the timeline,
 * and one released before it.
 */
package ads.internal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaSourceTest {
    /**
     * The placeholder period uid that the masking source hands out before the real one is known.
     */
    static final Object PH = MaskingTimeline.PLACEHOLDER_PERIOD_UID;
    static final MediaChunk ID = new MediaChunk(PH);
    static final PlayerSettings PS = new PlayerSettings();

    static final class Up implements DataSource {
        int left;
        IOException fail;

        public long open(DataSpec spec) throws IOException {
            if (fail != null) throw fail;
            // Each open refills five readable bytes, so counts can be checked across several
            // opens.
            return left = 5;
        }
        public int read(byte[] b, int off, int len) {
            int n = Math.min(len, left);
            left -= n;
            // Returns -1 once the five bytes are used up.
            return n == 0 ? -1 : n;
        }
        public Uri getUri() { return Uri.parse("h:/real"); }
        public Map<String, List<String>> getResponseHeaders() { return Map.of("k", List.of("v")); }
        public void addTransferListener(TransferListener l) { }
        public void close() { }
    }

    // One window, one period of 1000 us.
    static final class T extends Status {
        final String w, p;

        T(String s) { w = s + "w"; p = s + "p"; }
        public int getWindowCount() { return 1; }
        public WindowInfo getWindow(int i, WindowInfo win, long pos) { win.uid = w; return win; }
        public int getPeriodCount() { return 1; }
        public PeriodInfo getPeriod(int i, PeriodInfo per, boolean ids) { per.uid = p; per.durationUs = 1000; return per; }
        public int getIndexOfPeriod(Object uid) { return p.equals(uid) ? 0 : -1; }
    }

    static final class Child extends MediaSourceNode {
        int prepared;
        long lastPos;
        MediaChunk lastId;
        SourcePeriod lastPeriod;
        final List<SourcePeriod> released = new ArrayList<>();

        public void prepareSourceInternal(TransferListener t) { prepared++; }
        public MediaInfo getInitialTimeline() { return null; }
        public SourcePeriod createPeriod(MediaChunk id, PlayerSettings s, long pos) {
            lastId = id; lastPos = pos;
            return lastPeriod = new SourcePeriod() { };
        }
        public void releasePeriod(SourcePeriod p) { released.add(p); }
    }

    @Test
    public void countingSourceCountsAcrossOpens() throws IOException {
        Up up = new Up();
        CountingDataSource c = new CountingDataSource(up);
        c.open(new DataSpec(Uri.parse("h:/a")));
        // The uri kept is the upstream's, not the spec's.
        assertEquals("h:/real", c.uri.toString());
        assertEquals(List.of("v"), c.responseHeaders.get("k"));
        byte[] b = new byte[8];
        c.read(b, 0, 3);
        c.read(b, 0, 3);
        // The two reads take 3 and 2 bytes, and the third hits the end.
        assertEquals(-1, c.read(b, 0, 3));
        c.open(new DataSpec(Uri.EMPTY));
        c.read(b, 0, 8);
        // Counting continues across opens: 3 + 2 + 5 = 10.
        assertEquals(10, c.bytesRead);
        up.fail = new IOException();
        assertThrows(IOException.class, () -> c.open(new DataSpec(Uri.parse("h:/b"))));
        assertEquals("h:/b", c.uri.toString());
        // A failed open keeps the requested uri and leaves the headers empty.
        assertTrue(c.responseHeaders.isEmpty());
    }

    @Test
    public void emptyTimelineHasNothing() {
        EmptyTimeline t = new EmptyTimeline();
        assertEquals(0, t.getWindowCount() + t.getPeriodCount());
        // There is nothing to return, so index 0 is out of bounds.
        assertThrows(IndexOutOfBoundsException.class, () -> t.getWindow(0, new TimelineWindow(), false, 0));
        assertThrows(IndexOutOfBoundsException.class, () -> t.getPeriod(0, new TimelinePeriod(), false));
        assertEquals(-1, t.getIndexOfPeriod("x"));
    }

    @Test
    public void lazySourceMasksUntilTimelineAndKeepsFirstUids() {
        Child c = new Child();
        MaskingMediaSource m = new MaskingMediaSource(c, true);
        m.prepareSource(null, null);
        // Lazy preparation defers the child until a period is requested.
        assertEquals(0, c.prepared);
        // Before any timeline exists, the placeholder uid resolves to period 0.
        assertEquals(0, m.maskingTimeline.getIndexOfPeriod(PH));
        MaskingPeriod early = m.createPeriod(ID, PS, 1500);
        assertEquals(1, c.prepared);
        // The child is prepared now, but no child period exists until its timeline arrives.
        assertNull(early.innerPeriod);

        c.refreshSourceInfo(new T(""));
        assertSame(c.lastPeriod, early.innerPeriod);
        assertEquals("p", c.lastId.periodUid);
        // The pending period is created with the real uid p, and its position of 1500 is clamped
        // to the duration of 1000 minus 1, giving 999.
        assertEquals(999, c.lastPos);
        // A child's load event reaches the masking source's listeners with the masked id.
        List<Object> got = new ArrayList<>();
        m.loadEventDispatcher.listeners.add((LoadEventListener) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {LoadEventListener.class},
                (o, method, a) -> got.add(((MediaChunk) a[1]).periodUid)));
        c.loadEventDispatcher.withParameters(0, new MediaChunk("p")).d(new LoadEventInfo(), new MediaLoadData());
        assertEquals(List.of(PH), got);

        MaskingPeriod late = m.createPeriod(ID, PS, 0);
        // A later request made with the placeholder id is mapped to the real uid.
        assertEquals("p", c.lastId.periodUid);
        m.releasePeriod(late);
        // Releasing the masking period releases the child period inside it.
        assertEquals(List.of(late.innerPeriod), c.released);

        m.releaseSource();
        m.prepareSource(null, null);
        m.createPeriod(ID, PS, 0);
        // After releaseSource, a new period request prepares the child again.
        assertEquals(2, c.prepared);
        c.refreshSourceInfo(new T("2"));
        c.loadEventDispatcher.withParameters(0, new MediaChunk("q")).d(new LoadEventInfo(), new MediaLoadData());
        // q is not the uid being masked, so it passes through unchanged.
        assertEquals(List.of(PH, "q"), got);
        assertEquals("w", m.maskingTimeline.windowUid);
        // The timeline keeps the first window and period uids, not those that came from T(2).
        assertEquals("p", m.maskingTimeline.periodUid);
    }

    @Test
    public void eagerSourcePreparesOnPrepareAndDropsReleasedPending() {
        Child c = new Child();
        MaskingMediaSource m = new MaskingMediaSource(c, false);
        List<Integer> messages = new ArrayList<>();
        var thread = new PlaybackThread();
        thread.handler = new MessageHandler(Looper.getMainLooper(), message -> messages.add(message.what));
        var registry = new SourceRegistry();
        registry.listener = thread;
        m.prepareSource(new SessionCallbackListener(registry), null);
        // Eager preparation prepares the child at once, and createPeriod does not repeat it.
        assertEquals(1, c.prepared);
        MaskingPeriod p = m.createPeriod(ID, PS, 0);
        assertEquals(1, c.prepared);
        m.releasePeriod(p);
        c.refreshSourceInfo(new T(""));
        assertNull(c.lastId);
        // The period released before the timeline arrived is dropped: no child period is created
        // or released.
        assertTrue(c.released.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // The refresh posts one message, with what 22, and it arrives only after the main looper
        // idles.
        assertEquals(List.of(22), messages);
    }
}
