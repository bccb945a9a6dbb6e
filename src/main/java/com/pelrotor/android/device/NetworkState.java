/*
 * Captures the active network once, at construction, deriving connected, Wi-Fi and mobile flags
 * plus a name, of which only the name is exposed.
 */
package com.pelrotor.android.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkState {
    private final NetworkInfo networkInfo;
    private final boolean connected;
    private final boolean wifi;
    private final boolean mobile;
    private final String subtypeName;

    public NetworkState(Context context) {
        // Without the network-state permission no info is read, so every flag ends false and the
        // name is empty.
        networkInfo = PermissionKt.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")
                ? ConnectivityManagerKt.getConnectivityManager(context).getActiveNetworkInfo()
                : null;

        connected = networkInfo != null && networkInfo.isConnected();

        wifi = networkInfo != null && connected && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;

        mobile = networkInfo != null && connected && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;

        String name = null;
        if (mobile) {
            name = networkInfo.getSubtypeName();
        } else if (wifi) {
            name = networkInfo.getTypeName();
        }
        // Mobile reports the subtype name and Wi-Fi the type name; any other or disconnected
        // network, or a null name, yields an empty string.
        subtypeName = name != null ? name : "";
    }

    public final String getSubtypeName() {
        return subtypeName;
    }
}
