/*
 * A lite message for an ad request. Its getters fall back to the nested type's DEFAULT_INSTANCE
 * when a message field is unset.
 */
package ads.internal;

/** An ad request: the format, the ad unit and the app's package name. */
public final class AdRequestProto extends CompactMessage<AdRequestProto, AdRequestProtoBuilder> {
    /**
     * Package-visible so AdRequestProtoBuilder can hand it to its superclass as the starting
     * message.
     */
    static final AdRequestProto DEFAULT_INSTANCE = new AdRequestProto();
    public FormatInfoProto formatInfo;
    public UnitInfoProto unitInfo;
    /**
     * Starts as the empty string rather than null.
     */
    public String packageName = "";

    public FormatInfoProto getFormatInfo() {
        return formatInfo == null ? FormatInfoProto.DEFAULT_INSTANCE : formatInfo;
    }

    public UnitInfoProto getUnitInfo() {
        return unitInfo == null ? UnitInfoProto.DEFAULT_INSTANCE : unitInfo;
    }

    /**
     * Writes into the given message in place; no copy is made here.
     */
    public static void setPackageName(AdRequestProto request, String packageName) {
        request.packageName = packageName;
    }
}
