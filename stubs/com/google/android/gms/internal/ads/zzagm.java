// Stand-in for a parcelable of the ad SDK: made from a parcel; its fields are not used here.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

public final class zzagm {
    public zzagm(Parcel parcel) {
    }
}
