// Stand-in for the ad SDK's SDK-info value: callers only carry it.
package com.google.android.gms.internal.ads;

public class zzcgy {
}
