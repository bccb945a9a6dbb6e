/*
 * Holds a window uid and its first and last period indexes.
 */
package ads.internal;

public final class WindowInfo {
    public static final Object SINGLE_WINDOW_UID = new Object();
    public Object uid;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
}
