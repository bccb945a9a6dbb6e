/*
 * Builder for AdRequestProto that starts from the default instance and fills the nested format and
 * unit info from their own builders.
 */
package ads.internal;

public final class AdRequestProtoBuilder extends MessageBuilder<AdRequestProto, AdRequestProtoBuilder> {
    public AdRequestProtoBuilder() {
        super(AdRequestProto.DEFAULT_INSTANCE);
    }

    public FormatInfoProto getFormatInfo() {
        return instance.getFormatInfo();
    }

    public AdRequestProtoBuilder setFormatInfo(FormatInfoBuilder formatInfo) {
        // Stores what formatInfo.build() returns at this call, and writes through edit() rather
        // than through the instance field.
        edit().formatInfo = formatInfo.build();
        return this;
    }

    /**
     * Same pattern as setFormatInfo: the nested builder is built now and the result is written
     * through edit().
     */
    public AdRequestProtoBuilder setUnitInfo(UnitInfoBuilder unitInfo) {
        edit().unitInfo = unitInfo.build();
        return this;
    }
}
