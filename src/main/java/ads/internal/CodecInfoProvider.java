/*
 * Lists the device's media codecs through MediaCodecList and answers feature queries straight from
 * the CodecCapabilities it is given.
 */
package ads.internal;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class CodecInfoProvider implements CodecListSource {
    public MediaCodecInfo[] codecInfos;
    public final int flags;

    public CodecInfoProvider(boolean requireSecure, boolean requireTunneling) {
        // ALL_CODECS also includes codecs that REGULAR_CODECS leaves out, which are needed when
        // secure or tunneled playback is required.
        this.flags = (requireSecure || requireTunneling) ? MediaCodecList.ALL_CODECS : MediaCodecList.REGULAR_CODECS;
    }

    @Override
    public final int getCodecCount() {
        // The list is fetched on first use by either accessor and then reused. An index outside 0
        // to count-1 in getCodecInfo throws ArrayIndexOutOfBoundsException.
        if (codecInfos == null) {
            codecInfos = new MediaCodecList(flags).getCodecInfos();
        }
        return codecInfos.length;
    }

    @Override
    public final MediaCodecInfo getCodecInfo(int index) {
        if (codecInfos == null) {
            codecInfos = new MediaCodecList(flags).getCodecInfos();
        }
        return codecInfos[index];
    }

    @Override
    public final boolean isFeatureSupported(String feature, String mimeType,
                                            MediaCodecInfo.CodecCapabilities capabilities) {
        // mimeType is ignored here and in isFeatureRequired; only the capabilities object decides.
        return capabilities.isFeatureSupported(feature);
    }

    @Override
    public final boolean isFeatureRequired(String feature, String mimeType,
                                           MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureRequired(feature);
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }
}
