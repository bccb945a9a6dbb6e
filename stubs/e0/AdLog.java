// Stand-in for the ad SDK's client logger: hands on to android.util.Log.
package e0;

import android.util.Log;

public final class AdLog {
    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public static void error(String message) {
        Log.e("Ads", message);
    }
}
