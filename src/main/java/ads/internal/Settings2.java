/*
 * Mutable holder of one flag; detachOnPause stays false until something sets it.
 */
package ads.internal;

public final class Settings2 {
    public boolean detachOnPause;
}
