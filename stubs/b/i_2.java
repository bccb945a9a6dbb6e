// Stand-in for a list helper of a library not served here: hands on to kotlin-stdlib.
package b;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class i_2 {
    /** The first element, or null for an empty list. */
    public static <T> T k(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }
}
