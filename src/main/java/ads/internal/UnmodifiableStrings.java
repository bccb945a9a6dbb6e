/*
 * Wraps a LazyStringList without copying it, so any change to that list shows through this view.
 * Every write path refuses changes.
 */
package ads.internal;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/** Read-only view of a LazyStringList; reads go through to it. */
public final class UnmodifiableStrings extends AbstractList<String> implements RandomAccess, LazyStrings {
    public final LazyStringList list;

    public UnmodifiableStrings(LazyStringList list) {
        this.list = list;
    }

    @Override
    public String get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public Object getRaw(int index) {
        return list.getRaw(index);
    }

    @Override
    public void addBytes(ByteData bytes) {
        // add, set and remove, inherited from AbstractList without being overridden, also throw
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public List<?> getUnmodifiableView() {
        return list.getUnmodifiableView();
    }

    @Override
    public LazyStrings mutableCopy() {
        // Returns this read-only view itself, so a caller that expects a writable copy still
        // cannot add to it.
        return this;
    }

    @Override
    public ProtoList mutableCopyWithCapacity(int capacity) {
        // Delegates to the wrapped list, so this copy, unlike mutableCopy, comes from that list
        // and not from this view.
        return list.mutableCopyWithCapacity(capacity);
    }
}
