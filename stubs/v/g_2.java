// Stand-in for the support library's array map.
package v;

import java.util.ArrayList;

public final class g_2<K, V> {
    public final ArrayList<K> keys = new ArrayList<>();
    public final ArrayList<V> values = new ArrayList<>();

    /** The key's index, or -1 when absent. */
    public int e(Object key) {
        return keys.indexOf(key);
    }

    public V put(K key, V value) {
        int i = e(key);
        if (i < 0) {
            keys.add(key);
            values.add(value);
            return null;
        }
        return values.set(i, value);
    }

    public V getOrDefault(Object key, V def) {
        int i = e(key);
        return i < 0 ? def : values.get(i);
    }
}
