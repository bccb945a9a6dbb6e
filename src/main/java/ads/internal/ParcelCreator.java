/*
 * Creates zzarq objects: createFromParcel passes the parcel to zzarq's constructor, and newArray
 * returns an array of the requested size with every slot null.
 */
package ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzarq;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zzarq(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzarq[size];
    }
}
