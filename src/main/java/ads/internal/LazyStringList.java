/*
 * Holds strings whose elements may be stored as String, ByteData or byte[] and are turned into
 * text when read, decoded with ProtoCharsets.CHARSET. get converts and, when the bytes pass the
 * UTF-8 check, writes the String back so later reads skip decoding; remove and set return
 * converted text without writing back. Mutators call ensureMutable first and, except set, bump
 * modCount, while getRaw and getUnmodifiableView expose elements in their stored form.
 */
package ads.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringList extends MutableListBase implements RandomAccess, LazyStrings {

    public final List<Object> list;

    public LazyStringList(ArrayList<Object> arrayList) {
        this.list = arrayList;
    }

    @Override
    public final String get(int i) {
        Object obj = this.list.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteData) {
            // An empty ByteData skips decoding and yields the empty string.
            String text = ((ByteData) obj).size() == 0 ? "" : ((ByteData) obj).decode(ProtoCharsets.CHARSET);
            // Only valid UTF-8 is cached, so bytes that decode with replacement characters stay
            // stored as bytes and getRaw still returns them.
            if (((ByteData) obj).isValidUtf8()) {
                this.list.set(i, text);
            } return text;
        }
        else {
            // Anything that is neither String nor ByteData is treated as byte[]; another type
            // throws ClassCastException.
            byte[] array = (byte[]) obj;
            String text = new String(array, ProtoCharsets.CHARSET);
            // Same caching rule as the ByteData branch: the String replaces the array only when
            // the scan over the whole array returns 0.
            if (Utf8Util.processor.scan(0, array, 0, array.length) == 0)
                this.list.set(i, text);
            return text;
        }
    }

    /**
     * Converts like get but never writes back, for values already taken out of the list.
     */
    public static String toStringValue(Object storedValue) {
        if (storedValue instanceof String)
            return (String) storedValue;
        if (storedValue instanceof ByteData) {
            ByteData byteStringValue = (ByteData) storedValue;
            String text;
            if (byteStringValue.size() == 0)
                text = "";
            else
                text = byteStringValue.decode(ProtoCharsets.CHARSET);
            return text;
        }

        byte[] byteArrayValue = (byte[]) storedValue;
        return new String(byteArrayValue, ProtoCharsets.CHARSET);
    }

    @Override
    public final LazyStrings mutableCopy() {
        if (isMutable) {
            return new UnmodifiableStrings(this);
        }
        return this;
    }

    @Override
    public final void add(int i, Object obj) {
        // The cast admits only String here; raw bytes are added through addBytes.
        String s = (String) obj;
        ensureMutable();
        this.list.add(i, s);
        this.modCount++;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        Object removed = this.list.remove(i);
        this.modCount++;
        return toStringValue(removed);
    }

    public LazyStringList(int i) {
        this(new ArrayList<>(i));
    }

    @Override
    public final void addBytes(ByteData bytes) {
        ensureMutable();
        this.list.add(bytes);
        this.modCount++;
    }

    @Override
    public final List<?> getUnmodifiableView() {
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        ensureMutable();
        // For another LazyStrings its raw view is copied, so its ByteData and byte[] elements
        // arrive unconverted.
        Collection elements = collection instanceof LazyStrings ? ((LazyStrings) collection).getUnmodifiableView() : collection;
        boolean changed = this.list.addAll(i, elements);
        // modCount is bumped even when nothing was added.
        this.modCount++;
        return changed;
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final Object getRaw(int i) {
        return this.list.get(i);
    }

    @Override
    public final ProtoList mutableCopyWithCapacity(int i) {
        // The capacity must be at least the current size, e.g. size 5 with capacity 3 throws
        // IllegalArgumentException; the copy shares the same raw elements in a new list.
        if (i < size()) {
            throw new IllegalArgumentException();
        }
        ArrayList<Object> arrayList = new ArrayList<>(i);
        arrayList.addAll(this.list);
        return new LazyStringList(arrayList);
    }

    @Override
    public final Object set(int i, Object obj) {
        String s = (String) obj;
        ensureMutable();
        // Returns the replaced element as text; modCount stays unchanged since the size does not
        // change.
        return toStringValue(this.list.set(i, s));
    }

    @Override
    public final boolean addAll(Collection collection) {
        return addAll(size(), collection);
    }

    @Override
    public final void clear() {
        ensureMutable();
        this.list.clear();
        this.modCount++;
    }

    public LazyStringList() {
        this(10);
    }
}
