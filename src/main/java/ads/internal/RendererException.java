package ads.internal;

import com.google.android.gms.internal.ads.zzkc;

/** A renderer failure with how well the renderer supports the format. */
public final class RendererException extends Exception {
    /** How well the renderer supports the format (low three bits of supportsFormat), 4 when unknown. */
    public final int formatSupport;

    public RendererException(int type, Throwable cause, String message, int errorCode, String rendererName,
                             int rendererIndex, zzkc format, int formatSupport, boolean isRecoverable) {
        super(message, cause);
        this.formatSupport = formatSupport;
    }
}
