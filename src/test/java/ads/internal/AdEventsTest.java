/*
 * Drives ad event routing and notification tasks under Robolectric, recording every delivered
 * value in got so that order can be asserted. AdEventListener callbacks go to a delegate, an event
 * sink or an adapter initializer. NotifyTask is checked for one-time HTTP reporting and for
 * delivering native ads by template id.
 */
package ads.internal;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.os.RemoteException;
import com.google.android.gms.internal.ads.zzccm;
import com.sun.net.httpserver.HttpServer;
import java.net.*;
import java.util.*;
import java.util.concurrent.ExecutionException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import services.AdsRuntime;

@RunWith(RobolectricTestRunner.class)
public class AdEventsTest {
    final List<Object> got = new ArrayList<>();

    List<String> logs() {
        List<String> r = new ArrayList<>();
        for (ShadowLog.LogItem i : ShadowLog.getLogsForTag("Ads")) r.add(i.msg);
        return r;
    }

    @Test public void listenerRoutesCallbacks() throws Exception {
        AdEventListener l = new AdEventListener();
        zzccm item = new zzccm();
        // The first pass runs before any delegate is set and records nothing; only the second pass
        // reaches the AdEventTargets.
        for (int i = 0; i < 2; i++) {
            l.onAdLoaded(null, item); l.onAdClosed(null); l.onAdRewarded(null); l.onAdClicked(null);
            l.onAdImpression(null); l.onAdVideoEnded(null); l.onAdOpened(null); l.onAdFailedToShow(null, 0);
            l.onAdPreload(null); l.onInitializationFailed(null, 0); l.onAdInitialize(null);
            l.delegate = new AdEventTargets(new AdEventTargets.RewardListener() {
                public void onReward(zzccm r) { got.add(r); }
                public void zza() { got.add("ended"); }
            }, () -> got.add("closed"), got::add, e -> got.add("i" + e));
        }
        // Six of the eleven callbacks produce output: rewarded and clicked reach the plain
        // consumer, impression reaches the prefixing one, and video-ended calls zza.
        assertEquals(asList(item, "closed", RewardEvent.INSTANCE, ClickEvent.INSTANCE, "iINSTANCE", "ended"), got);
        l.delegate = got::add;
        t4.ObjectWrapper w = new remote.ObjectHolder<>(1);
        // A single-consumer delegate receives the wrapper object itself, which lands at index 6.
        l.onAdPreload(w);
        assertSame(w, got.get(6));
        InitializationTracker opened = new InitializationTracker(), failed = new InitializationTracker();
        l.setEventSink(opened);
        l.onAdOpened(null);
        // getNow gives null rather than the fallback 1, so opening completed the result with null.
        assertNull(opened.result.getNow(1));
        l.setEventSink(failed);
        l.onAdFailedToShow(null, 3);
        // Failing to show completes the other sink exceptionally, with the code that was passed
        // in.
        try { failed.result.get(); fail(); } catch (ExecutionException e) { assertEquals(3, ((MediationException) e.getCause()).code); }
        List<Runnable> bg = new ArrayList<>();
        // The executor only queues work into bg, so initialization runs only when the test runs
        // it.
        l.initializer = new AdapterInitializer(new AdapterInitializer.Executors(bg::add), (a, p) -> got.add(a.name + p), "/p", new AdapterInitializer.Adapter("M"));
        l.onAdInitialize(null);
        bg.get(0).run();
        assertEquals("M/p", got.get(7));
        l.onInitializationFailed(null, 1);
        assertEquals(asList("Fail to initialize adapter M"), logs());
    }

    @Test public void notifyTaskReportsOnce() throws Exception {
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        s.createContext("/", x -> { got.add(x.getRequestURI().toString()); x.sendResponseHeaders(204, -1); x.close(); });
        s.start();
        // This is set before the reporter is first obtained, since its singleton reads the flags
        // only when it is built.
        AdFlags.reportBaseUrl.value = "http://" + s.getAddress().getAddress().getHostAddress() + ":" + s.getAddress().getPort() + "/ping";
        new NotifyTask("ad shown", 0).run();
        AdsRuntime.instance.reporterProvider.get().reportedEvents.add("ad shown");
        // The event is already in reportedEvents, so this run sends nothing and only one URI is
        // recorded.
        new NotifyTask("ad shown", 0).run();
        s.stop(0);
        assertEquals(asList("/ping?sdkVersion=212104000&ue=ad+shown"), got);
    }

    /**
     * Gives all five providers ad plus id, optionally wires every listener to got, then runs
     * NotifyTask with code 1.
     */
    NativeAdLoader load(int id, Object format, boolean listen) {
        NativeAdLoader l = new NativeAdLoader(new NativeAdLoader.NativeAd() {
            public int getTemplateId() { return id; }
            public String getCustomTemplateId() { return "c"; }
            public Object getCustomFormat() { return format; }
        }, new NativeAdLoader.Listeners());
        Supplier<Object> p = () -> "ad" + id;
        l.appInstallAdProvider = l.contentAdProvider = l.customTemplateAdProvider = l.unifiedAdProvider = l.instreamAdProvider = p;
        if (listen) {
            l.listeners.appInstallListener = got::add;
            l.listeners.contentAdListener = got::add;
            l.listeners.customTemplateListeners.put("c", got::add);
            l.listeners.unifiedListener = got::add;
            l.listeners.instreamListener = got::add;
        }
        new NotifyTask(l, 1).run();
        return l;
    }

    @Test public void notifyTaskDeliversByTemplate() {
        List<String> attr = new ArrayList<>();
        // Only the sixth load sees attr.size() above 4, so only the second id 3 gets format f,
        // which turns its attribution from null to Google.
        for (int id : new int[] {1, 2, 3, 6, 7, 3}) attr.add(load(id, attr.size() > 4 ? "f" : null, true).attribution);
        assertEquals(asList("ad1", "ad2", "ad3", "ad6", "ad7", "ad3"), got);
        assertEquals(asList("Google", "Google", null, "Google", null, "Google"), attr);
        got.clear();
        for (int id : new int[] {1, 2, 3, 6, 7}) load(id, "f", false);
        // Id 5 matches no handled template, so it logs the wrong-template message even though
        // listeners are wired.
        load(5, null, true);
        NativeAdLoader l = load(6, null, false);
        // The listener's RemoteException is caught and logged rather than thrown out of run.
        l.listeners.unifiedListener = a -> { throw new RemoteException(); };
        new NotifyTask(l, 1).run();
        new NotifyTask((DeferredAction) () -> got.add("ran"), 2).run();
        assertEquals(asList("ran"), got);
        assertEquals(asList("Wrong native template id!", "RemoteException when notifyAdLoad is called"), logs());
    }
}
