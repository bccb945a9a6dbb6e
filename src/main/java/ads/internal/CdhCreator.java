/*
 * Reads a zzcdh from a Parcel block of tagged fields: fields 1 and 2 each hold a string, any other
 * field is skipped, and absent fields leave their string null.
 */
package ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzcdh;

public final class CdhCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = n4.ParcelReader.validateHeader(parcel);
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id, e.g. header
            // 0x00080002 gives id 2.
            char fieldId = (char) header;
            if (fieldId == 1) {
                str = n4.ParcelReader.readString(parcel, header);
            } else if (fieldId != 2) {
                n4.ParcelReader.skipField(parcel, header);
            } else {
                str2 = n4.ParcelReader.readString(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the end recorded by validateHeader.
        n4.ParcelReader.ensureAtEnd(parcel, end);
        return new zzcdh(str, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzcdh[i];
    }
}
