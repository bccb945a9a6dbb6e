/*
 * Works in one of two forms, chosen by constructor. In event form it relays load events from a
 * child source to its owner's dispatchers. Each event method first calls updateEventParams, which
 * maps the child's period id through the owner and swaps in dispatchers bound to the current
 * window index and mapped id, then forwards. In graph form, listenerMap holds adjacency lists that
 * ensureKey and topologicalVisit use to order nodes by dependency.
 */
package media;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;

import p0.c_2;

import androidx.collection.SimpleArrayMap;

import ads.internal.EventDispatchingSource;
import ads.internal.LoadEventDispatcher;
import ads.internal.LoadEventInfo;
import ads.internal.LoadEventListener;
import ads.internal.MediaLoadData;
import ads.internal.MediaPeriodId;
import ads.internal.OtherEventDispatcher;
import ads.internal.OtherEventListener;

public final class ForwardingEventListener implements LoadEventListener, OtherEventListener {

    public final Object owner;
    public final Object key;

    /**
     * Graph form: listenerMap maps each node to its out-edge list. Event methods cast these fields
     * to LoadEventDispatcher and OtherEventDispatcher, so they fail on an instance built here.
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
     * Event form: fields hold objects from the owner's two dispatchers, and key is the id passed to
     * the owner's getMediaPeriodIdForChild().
     */
    public ForwardingEventListener(EventDispatchingSource outer, Object id) {
        owner = outer;
        // updateEventParams later compares these dispatchers' windowIndex and mediaPeriodId with
        // each event's values and rebuilds them on a mismatch.
        listenerMap = ((EventDispatchingSource) owner).loadEventDispatcher.withParameters(0, null);
        orderedKeys = ((EventDispatchingSource) owner).otherEventDispatcher.withParameters(0, null);
        key = id;
    }

    /**
     * Forwards only when updateEventParams returns true, so a child period the owner maps to null
     * drops the event. D1, H1, M3, onLoadError and Q5 all follow this shape, each calling a
     * different method on the load dispatcher.
     */
    @Override
    public final void D1(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        if (updateEventParams(windowIndex, mediaPeriodId)) {
            ((LoadEventDispatcher) listenerMap).d(loadEventInfo, mediaLoadData);
        }
    }

    @Override
    public final void H1(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        if (updateEventParams(windowIndex, mediaPeriodId)) {
            ((LoadEventDispatcher) listenerMap).c(loadEventInfo, mediaLoadData);
        }
    }

    @Override
    public final void M3(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        if (updateEventParams(windowIndex, mediaPeriodId)) {
            ((LoadEventDispatcher) listenerMap).b(loadEventInfo, mediaLoadData);
        }
    }

    @Override
    public final void onLoadError(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        if (updateEventParams(windowIndex, mediaPeriodId)) {
            ((LoadEventDispatcher) listenerMap).loadError(loadEventInfo, mediaLoadData, error, wasCanceled);
        }
    }

    @Override
    public final void Q5(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        if (updateEventParams(windowIndex, mediaPeriodId)) {
            ((LoadEventDispatcher) listenerMap).f(mediaLoadData);
        }
    }

    /**
     * Adds the node with a null edge list only when it is absent, so an existing node keeps its
     * out-edges; topologicalVisit treats a null list as no edges.
     */
    public void ensureKey(Object key) {
        boolean containsKey = ((SimpleArrayMap) listenerMap).indexOfKey(key) >= 0;
        if (!containsKey) {
            ((SimpleArrayMap) listenerMap).put(key, null);
        }

    }

    // Depth-first visit that appends each node after its dependencies.
    public void topologicalVisit(Object source, ArrayList keys, HashSet visited) {
        // keys holds finished nodes and visited holds the current recursion path. Reaching a
        // finished node returns at once, while reaching a node still on the path is a cycle.
        // Example: with edges A->B and B->C, visiting A appends C, B, A; adding C->A makes the
        // visit meet A on the path and throw.
        if (keys.contains(source)) {
            return;
        }
        if (visited.contains(source)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visited.add(source);
        ArrayList outEdges = (ArrayList) ((SimpleArrayMap) listenerMap).getOrDefault(source, null);
        if (outEdges != null) {
            int n = outEdges.size();
            for (int i = 0; i < n; ++i) {
                topologicalVisit(outEdges.get(i), keys, visited);
            }
        }
        // Dropping the node once its children are done keeps visited equal to the current path.
        visited.remove(source);
        keys.add(source);
    }

    /**
     * Returns false only when a non-null child period id maps to null through the owner; a null id
     * passes through as null. Example: a dispatcher built for window 0 meeting an event at window
     * 2 is replaced, and a following event at window 2 with an equal mapped id keeps it.
     */
    public boolean updateEventParams(int windowIndex, MediaPeriodId mediaPeriodId) {
        MediaPeriodId newMediaPeriodId = null;
        if (mediaPeriodId != null) {
            newMediaPeriodId = ((EventDispatchingSource) owner).getMediaPeriodIdForChild(key, mediaPeriodId);
            if (newMediaPeriodId == null) {
                return false;
            }
        }
        LoadEventDispatcher listenerAndParameters = (LoadEventDispatcher) listenerMap;
        // The object is rebuilt only when window index or period id differ per Objects.equals,
        // reusing the listeners of the owner's dispatcher.
        if (listenerAndParameters.windowIndex != windowIndex || !Objects.equals(listenerAndParameters.mediaPeriodId, newMediaPeriodId)) {
            listenerAndParameters = ((EventDispatchingSource) owner).loadEventDispatcher;
            listenerMap = new LoadEventDispatcher(listenerAndParameters.listeners, windowIndex, newMediaPeriodId);
        }
        // The second dispatcher is checked and replaced on its own, so after a true return both
        // carry the same window index and mapped id.
        OtherEventDispatcher eventTimeAndParameters = (OtherEventDispatcher) orderedKeys;
        if (eventTimeAndParameters.windowIndex != windowIndex || !Objects.equals(eventTimeAndParameters.mediaPeriodId, newMediaPeriodId)) {
            eventTimeAndParameters = ((EventDispatchingSource) owner).otherEventDispatcher;
            orderedKeys = new OtherEventDispatcher(eventTimeAndParameters.listeners, windowIndex, newMediaPeriodId);
        }
        return true;
    }

}
