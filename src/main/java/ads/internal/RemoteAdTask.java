package ads.internal;

import android.os.RemoteException;

/** Makes an ad manager: through the remote creator, the local loader, or a fallback. */
public abstract class RemoteAdTask {
    public abstract Object createAdapter();

    public abstract Object loadAd() throws RemoteException;

    public abstract Object loadAdWithSignals(AdManagerCreator creator) throws RemoteException;
}
