/*
 * Rebuilds zzacb objects by handing the whole Parcel to the zzacb constructor, and allocates zzacb
 * arrays of the requested length.
 */
package ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzacb;

public final class AcbCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zzacb(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzacb[i];
    }
}
