/*
 * Stateless signal exposed as one shared INSTANCE.
 */
package ads.internal;

public final class StaticSignal implements Signal {
    public static final StaticSignal INSTANCE = new StaticSignal();
}
