/*
 * Ad unit message whose id defaults to the empty string and whose params start as null. toBuilder
 * seeds a new builder from this message through share. The static setters mutate a given instance
 * in place.
 */
package ads.internal;

public final class UnitInfoProto extends CompactMessage<UnitInfoProto, UnitInfoBuilder> {
    static final UnitInfoProto DEFAULT_INSTANCE = new UnitInfoProto();
    public String adUnitId = "";
    public RequestParams params;

    public UnitInfoBuilder toBuilder() {
        return new UnitInfoBuilder().share(this);
    }

    public static void setAdUnitId(UnitInfoProto info, String adUnitId) {
        info.adUnitId = adUnitId;
    }

    public static void setParams(UnitInfoProto info, RequestParams params) {
        info.params = params;
    }
}
