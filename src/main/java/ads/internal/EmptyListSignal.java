/*
 * A Signal with no data, shared through the single INSTANCE made when the class loads.
 */
package ads.internal;

public final class EmptyListSignal implements Signal {
    public static final EmptyListSignal INSTANCE = new EmptyListSignal();
}
