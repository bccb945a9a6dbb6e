package ads.internal;

public final class ResponseHolder {
    /** The banner the response is for, or null. */
    public Object callbacks;
}
