package ads.internal;

public final class UnitInfoProto extends CompactMessage<UnitInfoProto, UnitInfoBuilder> {
    static final UnitInfoProto DEFAULT_INSTANCE = new UnitInfoProto();
    public String adUnitId = "";
    public RequestParams params;

    /** A builder sharing this instance, marked built so the first change copies it. */
    public UnitInfoBuilder toBuilder() {
        UnitInfoBuilder builder = new UnitInfoBuilder();
        builder.instance = this;
        builder.isBuilt = true;
        return builder;
    }

    public static void setAdUnitId(UnitInfoProto info, String adUnitId) {
        info.adUnitId = adUnitId;
    }

    public static void setParams(UnitInfoProto info, RequestParams params) {
        info.params = params;
    }
}
