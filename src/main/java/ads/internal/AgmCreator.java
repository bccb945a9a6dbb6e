/*
 * Rebuilds zzagm objects by handing the whole Parcel to the zzagm constructor, and allocates zzagm
 * arrays of the requested length.
 */
package ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzagm;

public final class AgmCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zzagm(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzagm[i];
    }
}
