// Stand-in for the ad SDK's ad request parcel: only its type is used here.
package com.google.android.gms.internal.ads;

public final class zzbdp {
}
