// Stand-in for the ad SDK's prioritized entry: b_4 is its priority.
package com.google.android.gms.internal.ads;

public final class zzank {
    public final int b_4;

    public zzank(int priority) {
        b_4 = priority;
    }
}
