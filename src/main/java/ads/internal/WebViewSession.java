package ads.internal;

/** A session on a web view. */
public abstract class WebViewSession {
    public WebViewRef target;
}
