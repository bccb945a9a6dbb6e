/*
 * A message with one mutable format field. toBuilder shares this same instance, so the builder
 * copies it on its first edit.
 */
package ads.internal;

public final class FormatInfoProto extends CompactMessage<FormatInfoProto, FormatInfoBuilder> {
    static final FormatInfoProto DEFAULT_INSTANCE = new FormatInfoProto();
    public AdFormat format;

    public FormatInfoBuilder toBuilder() {
        return new FormatInfoBuilder().share(this);
    }

    public static void setFormat(FormatInfoProto info, AdFormat format) {
        info.format = format;
    }
}
