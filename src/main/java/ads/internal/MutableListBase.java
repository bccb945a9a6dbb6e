package ads.internal;

import java.util.AbstractList;

/** A list that can be made read-only: changes then throw UnsupportedOperationException. */
public abstract class MutableListBase extends AbstractList<Object> {
    public boolean isMutable = true;

    public void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
