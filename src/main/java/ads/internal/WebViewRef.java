package ads.internal;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/** Refers to a web view without keeping it alive. */
public final class WebViewRef extends WeakReference<WebView> {
    public WebViewRef(WebView webView) {
        super(webView);
    }
}
