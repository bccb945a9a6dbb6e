package ads.internal;

import java.util.Objects;

public final class t6 {
    /** Null-safe equals. */
    public static boolean m(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
