/*
 * Tests ForwardingEventListener in two roles. It forwards load events from a child source to its
 * owner's load dispatcher, after the owner maps the child's period id. The graph test treats
 * listenerMap as an adjacency map and checks ensureKey and a depth-first topological visit that
 * detects cycles.
 */
package media;

import static org.junit.Assert.*;

import ads.internal.*;
import androidx.collection.SimpleArrayMap;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import org.junit.Test;

public class ForwardingEventListenerTest {
    @Test
    public void forwardsMappedEvents() {
        MediaPeriodId child = new MediaPeriodId(), mapped = new MediaPeriodId(), dropped = new MediaPeriodId();
        EventDispatchingSource owner = new EventDispatchingSource() {
            // Maps only the child id to mapped and returns null for any other id.
            public MediaPeriodId getMediaPeriodIdForChild(Object id, MediaPeriodId periodId) {
                assertEquals("child", id);
                return periodId == child ? mapped : null;
            }
        };
        var got = new ArrayList<Object>();
        // The proxy records each call as its method name followed by its arguments.
        owner.loadEventDispatcher.listeners.add((LoadEventListener) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {LoadEventListener.class},
                (o, m, a) -> got.add(m.getName() + Arrays.asList(a))));
        var f = new ForwardingEventListener(owner, "child");
        LoadEventInfo info = new LoadEventInfo();
        MediaLoadData data = new MediaLoadData();
        var error = new IOException();
        f.D1(3, child, info, data);
        f.H1(3, child, info, data);
        f.M3(3, child, info, data);
        f.onLoadError(4, child, info, data, error, true);
        f.Q5(3, child, data);
        // dropped maps to null, so this event is not forwarded. A null period id is still
        // forwarded, with null as its id.
        f.D1(3, dropped, info, data);
        f.Q5(4, null, data);
        String load = Arrays.asList(3, mapped, info, data).toString();
        assertEquals(Arrays.asList("D1" + load, "H1" + load, "M3" + load,
                "onLoadError" + Arrays.asList(4, mapped, info, data, error, true), "Q5" + Arrays.asList(3, mapped, data),
                "Q5" + Arrays.asList(4, null, data)), got);
    }

    static ArrayList<Object> list(Object... a) {
        return new ArrayList<>(Arrays.asList(a));
    }

    @Test
    public void graph() {
        var f = new ForwardingEventListener();
        SimpleArrayMap edges = (SimpleArrayMap) f.listenerMap;
        edges.put("a", list("b", "c"));
        edges.put("b", list("c"));
        // ensureKey leaves the existing edges of "a" alone and adds "c" as a new key.
        f.ensureKey("a");
        f.ensureKey("c");
        assertEquals(list("b", "c"), edges.getOrDefault("a", null));
        assertTrue(edges.indexOfKey("c") >= 0);
        var order = list();
        var path = new HashSet<Object>();
        // Dependencies come first: c, then b, then a; the path set is empty again once the visit
        // returns.
        f.topologicalVisit("a", order, path);
        assertEquals(list("c", "b", "a"), order);
        assertTrue(path.isEmpty());
        edges.put("c", list("a"));
        // The edge c to a closes the cycle a, b, c, so the visit throws.
        assertThrows(RuntimeException.class, () -> f.topologicalVisit("b", list(), new HashSet<>()));
    }
}
