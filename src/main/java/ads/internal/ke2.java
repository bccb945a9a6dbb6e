package ads.internal;

import java.util.List;

/** Listeners of a source's other events, with their window index and period id. */
public final class ke2 {
    public final List<Object> c;
    public final int a;
    public final h1_2 b;

    public ke2(List<Object> listeners, int windowIndex, h1_2 periodId) {
        c = listeners;
        a = windowIndex;
        b = periodId;
    }

    public ke2 a(int windowIndex, h1_2 periodId) {
        return new ke2(c, windowIndex, periodId);
    }
}
