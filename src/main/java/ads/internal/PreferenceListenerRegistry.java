package ads.internal;

import java.util.ArrayList;
import java.util.List;

/** The observers told of preference changes; guard with the registry's monitor. */
public final class PreferenceListenerRegistry {
    public final List<PreferenceObserver> observers = new ArrayList<>();
}
