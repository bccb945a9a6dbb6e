/*
 * Abstraction over the platform codec list. It gives a count, access to each MediaCodecInfo by
 * index, and checks of whether a feature is supported or required for a MIME type with given
 * capabilities.
 */
package ads.internal;

import android.media.MediaCodecInfo;

/** The platform's codecs and their features. */
public interface CodecListSource {
    int getCodecCount();
    MediaCodecInfo getCodecInfo(int index);
    boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
    boolean isFeatureRequired(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
    boolean isAvailable();
}
