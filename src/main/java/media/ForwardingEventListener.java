package media;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;

import p0.c_2;

import androidx.collection.SimpleArrayMap;

import ads.internal.a1_2;
import ads.internal.c4_2;
import ads.internal.gh;
import ads.internal.h1_2;
import ads.internal.ke2;
import ads.internal.r1_2;
import ads.internal.t6;
import ads.internal.v0_2;
import ads.internal.wh1;

/**
 * Forwards load events after mapping window index and period id through the owner; the two
 * constructors give the fields different roles.
 */
public final class ForwardingEventListener implements c4_2, wh1 {

    public final Object owner;
    public final Object key;

    /**
     * Graph form: listenerMap maps each node to its out-edge list. Event methods cast these fields
     * to r1_2 and ke2, so they fail on an instance built here.
     */
    public ForwardingEventListener() {
        key = new c_2<>(10);
        listenerMap = new SimpleArrayMap<Object, Object>();
        orderedKeys = new ArrayList<Object>();
        owner = new HashSet<Object>();
    }
    public Object listenerMap;
    public Object orderedKeys;

    /**
     * Event form: fields hold objects from the owner's c and d, and key is the id passed to the
     * owner's r().
     */
    public ForwardingEventListener(v0_2 outer, Object id) {
        owner = outer;
        listenerMap = ((v0_2) owner).c.a(0, null);
        orderedKeys = ((v0_2) owner).d.a(0, null);
        key = id;
    }

    @Override
    public final void D1(int windowIndex, h1_2 mediaPeriodId, a1_2 loadEventInfo, gh mediaLoadData) {
        // Each callback forwards only when updateEventParams accepts; events whose period the
        // owner cannot map are dropped.
        if (updateEventParams(windowIndex, mediaPeriodId)) {
            ((r1_2) listenerMap).d(loadEventInfo, mediaLoadData);
        }
    }

    @Override
    public final void H1(int windowIndex, h1_2 mediaPeriodId, a1_2 loadEventInfo, gh mediaLoadData) {
        if (updateEventParams(windowIndex, mediaPeriodId)) {
            ((r1_2) listenerMap).c(loadEventInfo, mediaLoadData);
        }
    }

    @Override
    public final void M3(int windowIndex, h1_2 mediaPeriodId, a1_2 loadEventInfo, gh mediaLoadData) {
        if (updateEventParams(windowIndex, mediaPeriodId)) {
            ((r1_2) listenerMap).b(loadEventInfo, mediaLoadData);
        }
    }

    @Override
    public final void x7(int windowIndex, h1_2 mediaPeriodId, a1_2 loadEventInfo, gh mediaLoadData, IOException error, boolean wasCanceled) {
        if (updateEventParams(windowIndex, mediaPeriodId)) {
            ((r1_2) listenerMap).e(loadEventInfo, mediaLoadData, error, wasCanceled);
        }
    }

    @Override
    public final void Q5(int windowIndex, h1_2 mediaPeriodId, gh mediaLoadData) {
        if (updateEventParams(windowIndex, mediaPeriodId)) {
            ((r1_2) listenerMap).f(mediaLoadData);
        }
    }

    /**
     * Adds key with a null edge list only if absent, so existing edges are kept.
     */
    public void ensureKey(Object key) {
        boolean containsKey = ((SimpleArrayMap) listenerMap).indexOfKey(key) >= 0;
        if (!containsKey) {
            ((SimpleArrayMap) listenerMap).put(key, null);
        }

    }

    // Depth-first visit that appends each node after its dependencies.
    public void topologicalVisit(Object source, ArrayList keys, HashSet visited) {
        // Nodes already emitted are skipped, so a shared dependency appears once.
        if (keys.contains(source)) {
            return;
        }
        // visited holds only the current path, so meeting a node on it again means a cycle.
        if (visited.contains(source)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visited.add(source);
        // A node with no entry or a null list is a leaf.
        ArrayList outEdges = (ArrayList) ((SimpleArrayMap) listenerMap).getOrDefault(source, null);
        if (outEdges != null) {
            int n = outEdges.size();
            for (int i = 0; i < n; ++i) {
                topologicalVisit(outEdges.get(i), keys, visited);
            }
        }
        // Leaving the path lets other branches reach this node without a false cycle. For a->b,
        // b->c, visiting a gives [c, b, a].
        visited.remove(source);
        keys.add(source);
    }

    /**
     * Returns false when a non-null period id maps to null through the owner; a null period id
     * stays null.
     */
    public boolean updateEventParams(int windowIndex, h1_2 mediaPeriodId) {
        h1_2 newMediaPeriodId = null;
        if (mediaPeriodId != null) {
            newMediaPeriodId = ((v0_2) owner).r(key, mediaPeriodId);
            if (newMediaPeriodId == null) {
                return false;
            }
        }
        r1_2 listenerAndParameters = (r1_2) listenerMap;
        // The object is rebuilt only when window index or period id differ per t6.m, reusing c
        // from the owner's object.
        if (listenerAndParameters.a != windowIndex || !t6.m(listenerAndParameters.b, newMediaPeriodId)) {
            listenerAndParameters = ((v0_2) owner).c;
            listenerMap = new r1_2(listenerAndParameters.c, windowIndex, newMediaPeriodId);
        }
        ke2 eventTimeAndParameters = (ke2) orderedKeys;
        // Checked and replaced independently of listenerMap.
        if (eventTimeAndParameters.a != windowIndex || !t6.m(eventTimeAndParameters.b, newMediaPeriodId)) {
            eventTimeAndParameters = ((v0_2) owner).d;
            orderedKeys = new ke2(eventTimeAndParameters.c, windowIndex, newMediaPeriodId);
        }
        return true;
    }

}
