package ads.internal;

import java.util.concurrent.CopyOnWriteArrayList;

/** A source of child sources; its dispatchers carry the events of all children. */
public class v0_2 {
    public final r1_2 c = new r1_2(new CopyOnWriteArrayList<>(), 0, null);
    public final ke2 d = new ke2(new CopyOnWriteArrayList<>(), 0, null);

    /** The period id a child's period id stands for here; null drops the child's event. */
    public h1_2 r(Object childId, h1_2 periodId) {
        return periodId;
    }
}
