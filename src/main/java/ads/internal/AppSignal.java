/*
 * A Signal implementation that carries no data.
 */
package ads.internal;

public final class AppSignal implements Signal {
}
