package ads.internal;

public final class AdScreen {
    /** The banner this screen shows, or null. */
    public Object callbacks;
}
