/*
 * Provider of a raw Set fixed at construction; get returns that same set every time.
 */
package ads.internal;

import java.util.Set;

public final class SetProvider implements InstanceProvider<Set> {
    public final Set set;

    public SetProvider(Set set) {
        this.set = set;
    }

    @Override
    public Set get() {
        return set;
    }
}
