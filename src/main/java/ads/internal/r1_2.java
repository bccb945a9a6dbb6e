package ads.internal;

import java.io.IOException;
import java.util.List;

/** Dispatches load events to its listeners with its window index and period id. */
public final class r1_2 {
    public final List<c4_2> c;
    public final int a;
    public final h1_2 b;

    public r1_2(List<c4_2> listeners, int windowIndex, h1_2 periodId) {
        c = listeners;
        a = windowIndex;
        b = periodId;
    }

    /** The same listeners with other parameters. */
    public r1_2 a(int windowIndex, h1_2 periodId) {
        return new r1_2(c, windowIndex, periodId);
    }

    public void b(a1_2 info, gh data) {
        for (c4_2 l : c) l.M3(a, b, info, data);
    }

    public void c(a1_2 info, gh data) {
        for (c4_2 l : c) l.H1(a, b, info, data);
    }

    public void d(a1_2 info, gh data) {
        for (c4_2 l : c) l.D1(a, b, info, data);
    }

    public void e(a1_2 info, gh data, IOException error, boolean wasCanceled) {
        for (c4_2 l : c) l.x7(a, b, info, data, error, wasCanceled);
    }

    public void f(gh data) {
        for (c4_2 l : c) l.Q5(a, b, data);
    }
}
