// Stand-in for the ad SDK's parcelable pair of strings (fields 1 and 2).
package com.google.android.gms.internal.ads;

public final class zzcdh {
    public final String a;
    public final String b;

    public zzcdh(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
