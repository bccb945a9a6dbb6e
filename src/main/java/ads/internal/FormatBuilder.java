package ads.internal;

import com.google.android.gms.internal.ads.zzkc;

/** Mutable copy of a format, turned back into one with new zzkc(builder). */
public final class FormatBuilder {
    public long subsampleOffsetUs = Long.MAX_VALUE;

    public FormatBuilder() {
    }

    public FormatBuilder(zzkc format) {
        subsampleOffsetUs = format.G;
    }
}
