/*
 * Tests the signal suppliers, the caching wrapper, session task timeouts and the limit-ad-tracking
 * check under Robolectric. Asynchronous results are read through w, which waits at most one
 * second. The static mode field is shared state: run stores it, and dnt, which the check calls
 * reflectively once its method is set, either throws it or returns it. The builder b is what the
 * check writes into, so run reads the tracking state back from it after each call.
 */
package ads.internal;

import static org.junit.Assert.*;

import android.content.Context;
import android.provider.Settings;
import com.google.android.gms.internal.ads.zzcgy;
import java.lang.reflect.InvocationTargetException;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignalsTest {
    /**
     * Each task gets a new thread of its own, so work submitted through BG never runs on the test
     * thread.
     */
    static final Executor THREAD = r -> new Thread(r).start();
    static final BackgroundExecutor BG = new BackgroundExecutor(THREAD);
    static Object mode;

    /**
     * The one-second limit makes a future that never finishes fail the test with a
     * TimeoutException rather than hang it.
     */
    static <V> V w(AsyncResult<V> r) throws Exception {
        return r.get(1, TimeUnit.SECONDS);
    }

    /**
     * Must stay public and static with a single Context parameter, because the test finds it with
     * getMethod("dnt", Context.class). An Exception in mode is thrown; anything else is cast to
     * Boolean, so mode alone picks the outcome.
     */
    public static Boolean dnt(Context c) throws Exception {
        if (mode instanceof Exception) throw (Exception) mode;
        return (Boolean) mode;
    }

    @Test
    public void cachingSupplierKeepsEntryUntilItExpires() {
        // The clock lives in an array so the test can move the time that the lambda reports.
        long[] now = {100};
        // Lifetime 50 from time 100: the entry made at 100 is still returned at 150 and is
        // replaced at 151, so the bound is inclusive.
        var s = new CachingSupplier<>(new ExecutorSupplierWithExecutor(BG), 50, () -> now[0]);
        var first = s.get();
        now[0] = 150;
        assertSame(first, s.get());
        now[0] = 151;
        assertNotSame(first, s.get());
    }

    @Test
    public void suppliersAndCallablesGiveTheirSignals() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        zzcgy settings = new zzcgy();
        DeviceSignal d = w(new ContextualSupplier(BG, app, settings).get());
        assertEquals(app.getPackageName(), d.packageName);
        assertSame(settings, d.settings);
        assertNotNull(w(new ExecutorSupplier(app, "t", BG).get()));
        assertSame(StaticSignal.INSTANCE, w(new ExecutorSupplierWithExecutor(BG).get()));
        var cf = new AdConfiguration();
        var src = new ListSignalSource(cf);
        // A null item list gives the missing signal, an empty list gives the empty signal, and a
        // non-empty list gives a ListSignal that carries the items.
        assertSame(MissingListSignal.INSTANCE, new LazyListCallable(src).call());
        cf.items = new ArrayList<>();
        assertSame(EmptyListSignal.INSTANCE, new LazyListCallable(src).call());
        cf.items.addAll(Arrays.asList("a", "b"));
        var l = (ListSignal) new LazyListCallable(src).call();
        assertEquals(Arrays.asList("a", "b"), l.items);
        assertNull(NullCallable.INSTANCE.call());
    }

    @Test
    public void sessionTaskFunctionFeedsSinkAndTimesOut() throws Exception {
        var got = new ArrayList<>();
        var t = new SessionTasks(AdExecutors.scheduler);
        // Runs each task inline, so the futures it returns are already complete.
        var now = new BackgroundExecutor(Runnable::run);
        // The timeout flag is global; the old value is put back in finally so other tests never
        // see 50 ms.
        long old = AdFlags.taskTimeout.value;
        AdFlags.taskTimeout.value = 50L;
        try {
            // This executor drops its tasks, so the future never completes and the 50 ms timeout
            // is what ends the wait.
            var pending = new BackgroundExecutor(r -> { }).submit(() -> "late");
            var data = new SessionData();
            var r = new SessionTaskFunction(t, got::add, pending).apply(data);
            ExecutionException e = assertThrows(ExecutionException.class, () -> w(r));
            assertTrue(e.getCause() instanceof TimeoutException);
            assertEquals("v", new SessionTaskFunction(t, got::add, now.submit(() -> "v")).apply(null).get());
            e = assertThrows(ExecutionException.class, new SessionTaskFunction(t, got::add, now.submit(() -> { throw new IllegalStateException(); })).apply(null)::get);
            assertTrue(e.getCause() instanceof IllegalStateException);
            // The sink holds only data: the call that timed out still passed its input on, and the
            // two calls applied to null added nothing.
            assertEquals(Arrays.asList(data), got);
        } finally {
            AdFlags.taskTimeout.value = old;
        }
    }

    /**
     * An instance field, so each test starts from a fresh builder.
     */
    final SignalMessageBuilder b = SignalMessage.newBuilder();
    LimitAdTrackingCheck check;

    /**
     * Stores the outcome for dnt, runs the check, then returns whatever tracking state the check
     * left in the builder.
     */
    int run(Object m) throws Exception {
        mode = m;
        check.call();
        return b.instance.trackingState;
    }

    @Test(timeout = 10000)
    public void limitAdTrackingWritesStateFromItsMethod() throws Exception {
        check = new LimitAdTrackingCheck(new SignalEnvironment(RuntimeEnvironment.getApplication(), new ReflectionContext(getClass().getClassLoader(), new byte[0]), THREAD), b, 0);
        // With no method set, the state stays 0 and the method stays null.
        assertEquals(0, run(true));
        assertNull(check.method);
        check.method = getClass().getMethod("dnt", Context.class);
        // This message is built before any method result is written; it still reads 0 after the
        // builder later holds 2.
        SignalMessage built = b.build();
        assertEquals(2, run(true));
        assertEquals(0, built.trackingState);
        // Mapping traced below: true gives 2, false gives 1, and SettingNotFoundException gives 3.
        assertEquals(1, run(false));
        assertEquals(3, run(new Settings.SettingNotFoundException("x")));
        // Cleared so that the 3 checked afterwards can only come from the failing call.
        b.instance.trackingState = 0;
        // Any other exception comes back wrapped in an InvocationTargetException, yet the state is
        // still set to 3.
        InvocationTargetException e = assertThrows(InvocationTargetException.class, () -> run(new IllegalStateException()));
        assertSame(mode, e.getTargetException());
        assertEquals(3, b.instance.trackingState);
    }
}
