/*
 * Logs error-level messages, with or without a throwable, to Android's log under one tag.
 */
package logging;

import android.util.Log;

public final class AdLog {
    public static final String TAG = "Ads";

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void logException(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
