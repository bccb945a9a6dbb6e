/*
 * Forwards checkState to AdUtil, so what happens on a failed check is up to AdUtil.
 */
package ads.internal;

public final class StateChecks {
    public static void checkState(boolean expression) {
        AdUtil.checkState(expression);
    }
}
