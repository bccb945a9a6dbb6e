package ads.internal;

import com.google.android.gms.internal.ads.zzkc;

/** A renderer failure with what was known of the renderer and its format. */
public final class RendererException extends Exception {
    public final int type;
    public final int errorCode;
    public final String rendererName;
    public final int rendererIndex;
    public final zzkc format;
    /** How well the renderer supports the format (low three bits of supportsFormat), 4 when unknown. */
    public final int formatSupport;
    public final boolean isRecoverable;

    public RendererException(int type, Throwable cause, String message, int errorCode, String rendererName,
                             int rendererIndex, zzkc format, int formatSupport, boolean isRecoverable) {
        super(message, cause);
        this.type = type;
        this.errorCode = errorCode;
        this.rendererName = rendererName;
        this.rendererIndex = rendererIndex;
        this.format = format;
        this.formatSupport = formatSupport;
        this.isRecoverable = isRecoverable;
    }
}
