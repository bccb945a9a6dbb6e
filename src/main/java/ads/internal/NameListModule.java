/*
 * Provides an immutable empty list of names, so adding to it throws UnsupportedOperationException.
 */
package ads.internal;

import java.util.Collections;
import java.util.List;

public final class NameListModule {
    public static List<String> provideNames() {
        return Collections.emptyList();
    }
}
