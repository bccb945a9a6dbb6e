/*
 * Wraps a WebView in a session, first turning JavaScript on if it is off, and keeps the view in a
 * WebViewRef.
 */
package ads.internal;

import android.annotation.SuppressLint;
import android.webkit.WebView;

public final class WebViewBridge extends WebViewSession {
    @SuppressLint({"SetJavaScriptEnabled"})
    public WebViewBridge(WebView webView) {
        if (!webView.getSettings().getJavaScriptEnabled()) {
            webView.getSettings().setJavaScriptEnabled(true);
        }
        this.target = new WebViewRef(webView);
    }
}
