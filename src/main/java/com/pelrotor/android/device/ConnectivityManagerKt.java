/*
 * Looks up the connectivity system service from the given context and casts it to
 * ConnectivityManager.
 */
package com.pelrotor.android.device;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ConnectivityManagerKt {
    public static final ConnectivityManager getConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
