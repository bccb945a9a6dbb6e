/*
 * Checks small ad task classes under Robolectric, each recording into got through stubbed
 * collaborators. It covers interstitial requests, pause and banner tasks, task dispatch,
 * preference and crash handlers, and parcel creators. Hand-built parcels feed the field reader:
 * open and close write each header and back-patch its size.
 */
package ads.internal;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.os.*;
import android.view.View;
import android.webkit.WebView;
import com.google.android.gms.internal.ads.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdTasksTest {
    final Context c = RuntimeEnvironment.getApplication();
    final List<Object> got = new ArrayList<>();
    /**
     * Stub host whose three hooks record their names, so the order of pause and detach shows in
     * got.
     */
    final HostActivity host = new HostActivity() {
        public void detach() { got.add("detach"); }
        public void pauseMedia() { got.add("media"); }
        public void onPause() { got.add("pause"); }
    };

    @Test public void interstitialRequest() throws Exception {
        zzbdp req = new zzbdp();
        AdapterCreator ac = new AdapterCreator() {};
        InterstitialRequest r = new InterstitialRequest(new AdLoaderClient((x, q, id, a, t) -> got.addAll(asList(x, q, id, a, t))), c, req, "u", ac);
        assertTrue(r.createAdapter() instanceof FallbackAdManager);
        // By this point the request has saved its ad type to the ads preferences.
        assertEquals("interstitial", c.getSharedPreferences("ads", 0).getString("adType", null));
        assertEquals(true, r.loadAd());
        // loadAd forwards the context, request, unit id and creator, plus the value 2.
        assertEquals(asList(c, req, "u", ac, 2), got);
        // The holder passed to the signals callback carries the context, which loadAdWithSignals
        // returns.
        assertSame(c, r.loadAdWithSignals((h, q, id, a, v) -> h.value));
    }

    @Test public void pauseAndBannerTasks() {
        Settings2 s = new Settings2();
        // apply returns the supplier's value.
        assertEquals("r", new PauseTask(null, host, s, () -> "r").apply(null));
        s.detachOnPause = true;
        new PauseTask(null, host, s, () -> "r").apply(null);
        new RunnableTask(host, 1).run();
        View v = new View(c);
        AdScreen screen = new AdScreen();
        ResponseHolder holder = new ResponseHolder();
        new RunnableTask(screen, 0).run();
        new ReflectionTask(holder, 0).run();
        screen.callbacks = holder.callbacks = new BannerView(() -> got.add("stop"), v);
        new RunnableTask(screen, 0).run();
        // The screen and holder tasks add nothing before callbacks are set; afterwards the screen
        // task records stop.
        assertEquals(asList("media", "pause", "detach", "media", "pause", "detach", "stop"), got);
        shadowOf(v).clearWasInvalidated();
        // A task posted to the main looper invalidates the view, and this shows only after the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(v).wasInvalidated());
        new ReflectionTask(holder, 0).run();
        // Once callbacks are set, the holder task hides the banner view.
        assertEquals(View.INVISIBLE, v.getVisibility());
    }

    @Test public void dispatchPreferencesAndExceptions() {
        // Each item is submitted separately, so run appears before each value.
        new TaskDispatcher(r -> { got.add("run"); r.run(); }, got::add).executeAll(asList("a", "b"));
        PreferenceListenerRegistry reg = new PreferenceListenerRegistry();
        reg.observers.add((p, ns, k) -> got.add(ns + k));
        reg.observers.add((p, ns, k) -> got.add(k + ns));
        SharedPreferences p = c.getSharedPreferences("t", 0);
        PreferenceChangeListener l = new PreferenceChangeListener(reg, "n");
        p.registerOnSharedPreferenceChangeListener(l);
        // One commit notifies both registered observers in order, each with namespace n and key k.
        p.edit().putInt("k", 1).commit();
        Throwable e = new Error();
        Thread.UncaughtExceptionHandler prev = (t, x) -> got.add(x);
        new ExceptionReportingHandler((t, x) -> got.add("report"), prev).uncaughtException(null, e);
        new ExceptionReportingHandler((t, x) -> { throw new RuntimeException(); }, prev).uncaughtException(null, e);
        new ExceptionReportingHandler((t, x) -> { throw new RuntimeException(); }, null).uncaughtException(null, e);
        // A throwing reporter still lets the previous handler run; with no previous handler, the
        // exception is dropped silently.
        assertEquals(asList("run", "a", "run", "b", "nk", "kn", "report", e, e), got);
    }

    /**
     * Writes a header of the id with its upper 16 bits set, then a zero size slot, and returns the
     * position where the body starts.
     */
    static int open(Parcel p, int id) { p.writeInt(0xFFFF0000 | id); p.writeInt(0); return p.dataPosition(); }
    /**
     * Back-patches the size slot just before start with the number of bytes written since, then
     * restores the position.
     */
    static void close(Parcel p, int start) { int e = p.dataPosition(); p.setDataPosition(start - 4); p.writeInt(e - start); p.setDataPosition(e); }

    static zzcdh cdh(Object... f) {
        Parcel p = Parcel.obtain();
        int b = open(p, 0x4F45);
        for (int i = 0; i < f.length; i += 2) { int s = open(p, (Integer) f[i]); p.writeString((String) f[i + 1]); close(p, s); }
        close(p, b);
        // With no fields, the object's size slot is overwritten with 99, which runs past the data,
        // so reading fails.
        if (f.length == 0) { p.setDataPosition(4); p.writeInt(99); }
        p.setDataPosition(0);
        return (zzcdh) new CdhCreator().createFromParcel(p);
    }

    @Test public void parcelsComparatorAndBridge() {
        // Fields arrive out of order, and the unrecognized id 9 is skipped.
        zzcdh z = cdh(2, "b", 9, "x", 1, "a");
        assertEquals("ab", z.a + z.b);
        assertNull(cdh(1, "a").b);
        assertThrows(BadParcelableException.class, () -> cdh());
        Parcel p = Parcel.obtain();
        // Even an empty parcel yields an instance.
        assertTrue(new AcbCreator().createFromParcel(p) instanceof zzacb);
        assertTrue(new AgmCreator().createFromParcel(p) instanceof zzagm);
        assertTrue(new ParcelCreator().createFromParcel(p) instanceof zzarq);
        String n = "";
        for (Object[] a : new Object[][] {new AcbCreator().newArray(1), new AgmCreator().newArray(2), new ParcelCreator().newArray(3), new CdhCreator().newArray(4)}) n += a.getClass().getSimpleName() + a.length;
        assertEquals("zzacb[]1zzagm[]2zzarq[]3zzcdh[]4", n);
        List<zzank> l = new ArrayList<>(asList(new zzank(1), new zzank(5), new zzank(3)));
        l.sort(new PriorityComparator());
        // The comparator puts the largest constructor value first.
        assertEquals(asList(5, 3, 1), asList(l.get(0).b_4, l.get(1).b_4, l.get(2).b_4));
        WebView w = new WebView(c);
        assertSame(w, new WebViewBridge(w).target.get());
        // The bridge keeps the view as its target and turns on JavaScript for it.
        assertTrue(w.getSettings().getJavaScriptEnabled());
        MediationException e = new MediationAdapterInstantiationException();
        // This exception carries code 3 and a fixed message.
        assertEquals(3, e.code);
        assertEquals("Unable to instantiate mediation adapter class.", e.getMessage());
    }
}
