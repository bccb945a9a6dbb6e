/*
 * Checks the hand-written dependency wiring. Each factory or module given a value must put that
 * same object into the matching field of what it builds, and some results must be built lazily or
 * once. The singleton wrappers must call their provider once, even when two first calls overlap.
 * The file also covers the casts of SourceSupplier and the objects ObjectFactory returns for each
 * index. overlap runs the same call on a second thread and on the test thread together, to race
 * the first calls.
 */
package ads.internal;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.PackageInfo;
import com.google.android.gms.internal.ads.zzcgy;
import java.util.*;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WiringTest {
    final Context app = RuntimeEnvironment.getApplication();

    // Runs the call on a second thread and here at the same time.
    static void overlap(Runnable call) throws InterruptedException {
        Thread other = new Thread(call);
        other.start();
        // Runs here while the other thread runs; join waits for it, so the call counts read
        // afterwards are final.
        call.run();
        other.join();
    }

    /**
     * Wraps values in an array so one assertArrayEquals can compare several fields at once.
     */
    static Object[] a(Object... o) {
        return o;
    }

    @Test
    public void factoriesPutEachValueInPlace() {
        var st = new AppState();
        var rs = new RequestStore();
        var tp = new TimeProvider();
        var ed = new EventDispatcher();
        var c = (AssembledComponent) new ComponentFactory(() -> st, new StoreModule(rs), new ClockModule(tp), new DispatcherModule(ed)).get();
        assertArrayEquals(a(st, rs, tp, ed), a(c.appState, c.store, c.clock, c.dispatcher));

        var cf = new AdConfiguration();
        var sh = new StorageHelper();
        Executor ex = Runnable::run;
        var id = new IdentityInfo();
        zzcgy ads = new zzcgy();
        var mf = new ManagerFactory(() -> cf, () -> app, () -> ex, () -> sh, new IdentityModule(id), new AdsInfoModule(ads), RequestTracker::new);
        var m = (ManagerInstance) mf.get();
        assertArrayEquals(a(cf, app, ex, sh, id, ads), a(m.config, m.context, m.executor, m.storage, m.identity, m.ads));
        // The tracker comes from RequestTracker::new, so each get builds a new one while the other
        // fields are shared.
        assertNotSame(m.tracker, ((ManagerInstance) mf.get()).tracker);

        var ch = new ContextHolder();
        var pi = new PackageInfo();
        int[] asked = {0};
        var ls = new HashSet<>();
        var smp = new SignalsModuleProvider(() -> ch, new SdkInfoModule(ads), new ApplicationInfoModule(app), new PackageNameModule(app), Collections::emptyList, () -> pi,
                () -> { asked[0]++; return null; }, new ClientConfigFactory(), () -> "sid", new ListenerSetFactory(new SetProvider(ls)));
        SignalsModule s = smp.get();
        String pkg = app.getPackageName();
        // The last two zeros show that the names list is empty and that the counting provider was
        // not called while the module was built.
        assertArrayEquals(a(ch, ads, pkg, pkg, pi, "sid", AdExecutors.scheduler, ls, 0, 0),
                a(s.context, s.sdkInfo, s.appInfo.packageName, s.packageName, s.packageInfo, s.sessionId, s.listeners.executor, s.listeners.listeners, s.names.size(), asked[0]));
        // Two reads of result call the counting provider only once, so the result is computed on
        // first use and kept.
        s.result.get();
        s.result.get();
        assertEquals(1, asked[0]);

        var cs = new ClockSource();
        var cl = new b4.Client();
        var lg = new y3.EventLogger();
        var si = new ServiceFactory(new ContextModule(app), smp, () -> cs, new ClientModule(cl), new EventLoggerModule(lg)).get();
        assertArrayEquals(a(app.getApplicationContext(), cs, cl, lg), a(si.context, si.clock, si.client, si.logger));
        // The settings field receives the SignalsModule that smp builds.
        assertTrue(si.settings instanceof SignalsModule);

        var sig = new SignalSource();
        var set = new SessionSettings();
        var req = new AdRequestInfo();
        var sc = new SessionClock();
        ResultSink sink = d -> { };
        var to = new TimeoutPolicy();
        // Only the sink matters here; SinkModule takes it from this component.
        var p = new SessionComponent(null, null, null, null, sink, null, null, null);
        var r = new SessionComponentProvider(new SignalSourceModule(sig), new SessionSettingsModule(set), () -> req, () -> sc, new SinkModule(p),
                new SessionOptionsFactory(), () -> to, new ListenerGroupFactory(new SetProvider(ls))).get();
        assertArrayEquals(a(sig, set, req, sc, sink, to, ls), a(r.signals, r.settings, r.adRequest, r.clock, r.sink, r.timeout, r.listeners.listeners));
        assertNotNull(r.options);
    }

    @Test
    public void singletonSourceAndObjectFactory() throws InterruptedException {
        int[] calls = {0};
        Provider2<Object> p = () -> { calls[0]++; return null; };
        // The wrapper keeps its first result even when that result is null, so the provider runs
        // once.
        Provider2<Object> once = ProviderSingleton.wrap(p);
        assertNull(once.get());
        assertNull(once.get());
        assertEquals(1, calls[0]);
        // Wrapping an object that is already a singleton returns that same object rather than
        // wrapping it again.
        assertSame(once, ProviderSingleton.wrap(once));
        var sp = new SingletonProvider<>(p);
        assertSame(sp, ProviderSingleton.wrap(sp));
        // First calls that overlap still ask the provider once.
        AtomicInteger slowCalls = new AtomicInteger();
        // The 200 ms park keeps the first call running while the second one starts, so the two
        // first calls really overlap.
        Provider2<Object> slow = () -> { slowCalls.incrementAndGet(); LockSupport.parkNanos(200_000_000L); return null; };
        overlap(new SingletonProvider<>(slow)::get);
        assertEquals(1, slowCalls.get());
        overlap(CachedProvider.lazyOf(slow::get)::get);
        // The count goes from 1 to 2, so the lazy provider also calls slow only once under
        // overlap.
        assertEquals(2, slowCalls.get());

        var h = new SourceHolder();
        var ss = new SourceSupplier(h);
        assertNull(ss.get());
        h.value = new Credentials();
        assertSame(h.value, ss.get());
        h.value = "x";
        // A stored value of another type fails the cast with ClassCastException.
        assertThrows(ClassCastException.class, ss::get);

        // Index 0 gives a HashMap, index 1 gives AdFormat.BANNER, and index 5 gives a
        // RequestState.
        assertTrue(new ObjectFactory(0).get() instanceof HashMap);
        assertSame(AdFormat.BANNER, new ObjectFactory(1).get());
        assertTrue(new ObjectFactory(5).get() instanceof RequestState);
    }
}
