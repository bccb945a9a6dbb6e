/*
 * Wraps a Creator that makes the ad loader from a context, request, ad unit id, adapter creator
 * and type. A static helper also records the last requested ad type in shared preferences.
 */
package ads.internal;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbdp;

public final class AdLoaderClient {
    public final Creator creator;

    public AdLoaderClient(Creator creator) {
        this.creator = creator;
    }

    /** Remembers the type of the last ad requested, in the app's "ads" preferences. */
    public static void recordAdType(Context context, String type) {
        // apply() changes the in-memory preferences at once and writes to disk in the background;
        // MODE_PRIVATE keeps the file to this app.
        context.getSharedPreferences("ads", Context.MODE_PRIVATE).edit().putString("adType", type).apply();
    }

    public interface Creator {
        /**
         * The result is untyped, and a failed remote call surfaces as RemoteException.
         */
        Object create(Context context, zzbdp request, String adUnitId, AdapterCreator adapters, int type) throws RemoteException;
    }
}
