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
        h1_2 child = new h1_2(), mapped = new h1_2(), dropped = new h1_2();
        v0_2 owner = new v0_2() {
            public h1_2 r(Object id, h1_2 periodId) {
                assertEquals("child", id);
                return periodId == child ? mapped : null;
            }
        };
        var got = new ArrayList<Object>();
        owner.c.c.add((c4_2) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {c4_2.class},
                (o, m, a) -> got.add(m.getName() + Arrays.asList(a))));
        var f = new ForwardingEventListener(owner, "child");
        a1_2 info = new a1_2();
        gh data = new gh();
        var error = new IOException();
        f.D1(3, child, info, data);
        f.H1(3, child, info, data);
        f.M3(3, child, info, data);
        f.x7(4, child, info, data, error, true);
        f.Q5(3, child, data);
        f.D1(3, dropped, info, data);
        f.Q5(4, null, data);
        String load = Arrays.asList(3, mapped, info, data).toString();
        assertEquals(Arrays.asList("D1" + load, "H1" + load, "M3" + load,
                "x7" + Arrays.asList(4, mapped, info, data, error, true), "Q5" + Arrays.asList(3, mapped, data),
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
        f.ensureKey("a");
        f.ensureKey("c");
        assertEquals(list("b", "c"), edges.getOrDefault("a", null));
        assertTrue(edges.indexOfKey("c") >= 0);
        var order = list();
        var path = new HashSet<Object>();
        f.topologicalVisit("a", order, path);
        assertEquals(list("c", "b", "a"), order);
        assertTrue(path.isEmpty());
        edges.put("c", list("a"));
        assertThrows(RuntimeException.class, () -> f.topologicalVisit("b", list(), new HashSet<>()));
    }
}
