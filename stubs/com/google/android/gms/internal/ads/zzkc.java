// Stand-in for the ad SDK's media format: immutable, built from a FormatBuilder.
package com.google.android.gms.internal.ads;

import ads.internal.FormatBuilder;

public final class zzkc {
    /** Subsample time offset in microseconds; Long.MAX_VALUE when unset. */
    public final long G;

    public zzkc(FormatBuilder builder) {
        G = builder.subsampleOffsetUs;
    }
}
