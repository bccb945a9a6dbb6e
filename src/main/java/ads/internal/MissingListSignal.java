/*
 * A Signal without data, shared through its single INSTANCE.
 */
package ads.internal;

public final class MissingListSignal implements Signal {
    public static final MissingListSignal INSTANCE = new MissingListSignal();
}
