/*
 * get() returns by kind: 0 gives a new HashMap, 1 the AdFormat.BANNER constant and any other value
 * a new RequestState. Only kind 1 yields the same object on every call.
 */
package ads.internal;

import java.util.HashMap;

public final class ObjectFactory implements Supplier {
    public final int kind;

    public ObjectFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new HashMap();
            case 1:
                return AdFormat.BANNER;
            default:
                return new RequestState();
        }
    }
}
