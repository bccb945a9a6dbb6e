package ads.internal;

/** A mediation failure with its error code. */
public class MediationException extends Exception {
    public final int code;

    public MediationException(int code, String message) {
        super(message);
        this.code = code;
    }
}
