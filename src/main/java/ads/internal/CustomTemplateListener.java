/*
 * Callback for a loaded custom template ad; the ad arrives untyped, and the call may fail with
 * RemoteException.
 */
package ads.internal;

import android.os.RemoteException;

public interface CustomTemplateListener {
    void onCustomTemplateAdLoaded(Object ad) throws RemoteException;
}
