/*
 * A media source that owns child sources keyed by caller ids. prepareChildSource records each
 * child, tags it with a ForwardingEventListener naming this source and the id, and prepares it.
 * The prepare callback passes the child's timeline to onSourceInfoRefreshed, and child period ids
 * are mapped through maskPeriodId. releaseSource runs subclass cleanup first, then unhooks and
 * releases each child, and last clears the shared state before the base release.
 */
package ads.internal;

import android.os.Handler;

import java.util.HashMap;

import media.ForwardingEventListener;

/** A source built on child sources: prepares each and hears of its timelines. */
public abstract class CompositeSource extends MediaSourceNode {
    /**
     * Keyed by the caller's id; releaseSource walks these values.
     */
    public final HashMap<Object, MediaSourceNode> children = new HashMap<>();
    /**
     * Passed to each child's prepareSource, so it has to be set before prepareChildSource for a
     * child to receive it; release resets it to null.
     */
    public TransferListener transferListener;
    public Handler handler;

    public final void prepareChildSource(Object id, MediaSourceNode child) {
        children.put(id, child);
        // The listener records this source as its owner, which is how releaseSource later finds
        // and removes exactly the listeners added here.
        child.loadEventDispatcher.listeners.add(new ForwardingEventListener(this, id));
        // The lambda captures id, so each timeline update reports which child it came from.
        child.prepareSource((Caller) (source, timeline) -> onSourceInfoRefreshed(id, source, timeline), transferListener);
    }

    public abstract void onSourceInfoRefreshed(Object childId, MediaSourceNode childSource, Status timeline);

    /** Maps a child's period id to this source's id. */
    public abstract MediaChunk maskPeriodId(Object childId, MediaChunk id);

    @Override
    public final MediaPeriodId getMediaPeriodIdForChild(Object childId, MediaPeriodId periodId) {
        // The cast expects child period ids to be MediaChunk instances; any other MediaPeriodId
        // throws ClassCastException.
        return maskPeriodId(childId, (MediaChunk) periodId);
    }

    /** Called on release, before the children are released. */
    public abstract void releaseChildSource();

    @Override
    public void releaseSource() {
        // Subclass state is cleared while the children map is still full.
        releaseChildSource();
        for (MediaSourceNode child : children.values()) {
            // Only listeners owned by this source are removed; any other listener on the child
            // stays.
            child.loadEventDispatcher.listeners.removeIf(listener -> listener instanceof ForwardingEventListener && ((ForwardingEventListener) listener).owner == this);
            child.releaseSource();
        }
        // Done after the loop so every child has been released before the map is emptied.
        children.clear();
        transferListener = null;
        handler = null;
        super.releaseSource();
    }
}
