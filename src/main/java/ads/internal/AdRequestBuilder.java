/*
 * Fills in an ad request or builds an AdComponent, depending on which constructor was used, since
 * both reuse the same four loosely typed fields. The four-argument constructor stores an AdFormat,
 * unit id, RequestParams and package name, and populate() writes them into an
 * AdRequestProtoBuilder. The factory constructor keeps an AdComponentFactory in packageName.
 * adSize, adUnitId and requestParams are then assigned afterwards through the public fields as a
 * Context, String and zzbdp for build(). Each method relies on the field casts matching how the
 * instance was filled.
 */
package ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbdp;

public final class AdRequestBuilder implements RequestPopulator {
    public Object adSize;
    public String adUnitId;
    public final Object packageName;
    public Object requestParams;

    public AdRequestBuilder(AdFormat adSize, String adUnitId, RequestParams requestParams, String packageName) {
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.requestParams = requestParams;
        this.packageName = packageName;
    }

    /**
     * Only packageName is set here; adSize, adUnitId and requestParams must be assigned before
     * build() is called.
     */
    public AdRequestBuilder(AdComponentFactory factory) {
        this.packageName = factory;
    }

    @Override
    public void populate(AdRequestProtoBuilder request) {
        AdFormat format = (AdFormat) adSize;
        String unitId = adUnitId;
        RequestParams params = (RequestParams) requestParams;
        String packageName = (String) this.packageName;
        // Format info is read, changed through its builder and stored back with setFormatInfo;
        // unit info below follows the same read-change-store sequence.
        FormatInfoBuilder formatInfo = request.getFormatInfo().toBuilder();
        // Before each change to a builder's instance, copyOnWrite runs if isBuilt is set, and the
        // flag is cleared so later changes on the same builder skip it.
        if (formatInfo.isBuilt) {
            formatInfo.copyOnWrite();
            formatInfo.isBuilt = false;
        }
        FormatInfoProto.setFormat(formatInfo.instance, format);
        request.setFormatInfo(formatInfo);
        UnitInfoBuilder unitInfo = request.instance.getUnitInfo().toBuilder();
        if (unitInfo.isBuilt) {
            unitInfo.copyOnWrite();
            unitInfo.isBuilt = false;
        }
        UnitInfoProto.setAdUnitId(unitInfo.instance, unitId);
        // The check is repeated before the second unit-info change, keeping one check per change.
        if (unitInfo.isBuilt) {
            unitInfo.copyOnWrite();
            unitInfo.isBuilt = false;
        }
        UnitInfoProto.setParams(unitInfo.instance, params);
        request.setUnitInfo(unitInfo);
        // The request builder gets the same check before its own package name is set.
        if (request.isBuilt) {
            request.copyOnWrite();
            request.isBuilt = false;
        }
        AdRequestProto.setPackageName(request.instance, packageName);
    }

    public AdComponent build() {
        // Each value is passed to BuilderChecks.checkSet with its expected class before the
        // component is constructed.
        BuilderChecks.checkSet((Context) adSize, Context.class);
        BuilderChecks.checkSet(adUnitId, String.class);
        BuilderChecks.checkSet((zzbdp) requestParams, zzbdp.class);
        return new AdComponent((AdComponentFactory) packageName, (Context) adSize, adUnitId, (zzbdp) requestParams);
    }
}
