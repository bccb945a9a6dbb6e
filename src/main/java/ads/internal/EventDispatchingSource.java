package ads.internal;

import java.util.concurrent.CopyOnWriteArrayList;

/** A source of child sources; its dispatchers carry the events of all children. */
public class EventDispatchingSource {
    public final LoadEventDispatcher loadEventDispatcher = new LoadEventDispatcher(new CopyOnWriteArrayList<>(), 0, null);
    public final OtherEventDispatcher otherEventDispatcher = new OtherEventDispatcher(new CopyOnWriteArrayList<>(), 0, null);

    /** The period id a child's period id stands for here; null drops the child's event. */
    public MediaPeriodId getMediaPeriodIdForChild(Object childId, MediaPeriodId periodId) {
        return periodId;
    }
}
