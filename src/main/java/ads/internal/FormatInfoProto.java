package ads.internal;

public final class FormatInfoProto extends CompactMessage<FormatInfoProto, FormatInfoBuilder> {
    static final FormatInfoProto DEFAULT_INSTANCE = new FormatInfoProto();
    public AdFormat format;

    /** A builder sharing this instance, marked built so the first change copies it. */
    public FormatInfoBuilder toBuilder() {
        FormatInfoBuilder builder = new FormatInfoBuilder();
        builder.instance = this;
        builder.isBuilt = true;
        return builder;
    }

    public static void setFormat(FormatInfoProto info, AdFormat format) {
        info.format = format;
    }
}
