/*
 * Abstract receiver for a mediation adapter's ad lifecycle callbacks. Each callback takes the
 * adapter's wrapped object and may fail with RemoteException. setEventSink is the one local
 * setter, installing the InitializationTracker.
 */
package ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzccm;

import t4.ObjectWrapper;

/** The callbacks a mediation adapter sends about its ad. */
public abstract class AdapterCallbackStub {
    /**
     * Carries the reward item along with the load.
     */
    public abstract void onAdLoaded(ObjectWrapper wrapper, zzccm rewardItem) throws RemoteException;
    public abstract void onAdOpened(ObjectWrapper wrapper) throws RemoteException;
    public abstract void onAdClosed(ObjectWrapper wrapper) throws RemoteException;
    public abstract void onAdPreload(ObjectWrapper wrapper) throws RemoteException;
    public abstract void onAdRewarded(ObjectWrapper wrapper) throws RemoteException;
    public abstract void onAdClicked(ObjectWrapper wrapper) throws RemoteException;
    /**
     * The int code gives the reason; this class assigns the values no meaning.
     */
    public abstract void onInitializationFailed(ObjectWrapper wrapper, int code) throws RemoteException;
    public abstract void onAdInitialize(ObjectWrapper wrapper) throws RemoteException;
    public abstract void onAdImpression(ObjectWrapper wrapper) throws RemoteException;
    /**
     * As with initialization failure, the int code carries the reason.
     */
    public abstract void onAdFailedToShow(ObjectWrapper wrapper, int code) throws RemoteException;
    /**
     * Unlike the callbacks, this takes no wrapper and declares no RemoteException.
     */
    public abstract void setEventSink(InitializationTracker tracker);
    public abstract void onAdVideoEnded(ObjectWrapper wrapper) throws RemoteException;
}
