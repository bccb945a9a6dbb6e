/*
 * Makes an ad manager across a remote boundary, passing the context wrapped in an ObjectHolder
 * along with the request, ad unit id, adapter creator and client version.
 */
package ads.internal;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbdp;

public interface AdManagerCreator {
    Object createAdManager(remote.ObjectHolder<Context> context, zzbdp request, String adUnitId, AdapterCreator adapters, int clientVersion) throws RemoteException;
}
