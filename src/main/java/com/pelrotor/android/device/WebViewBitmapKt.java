/*
 * Renders a WebView into a new Bitmap sized to the default display. It lays the view out at full
 * display size, builds its drawing cache, waits, then copies the cache.
 */
package com.pelrotor.android.device;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.DisplayMetrics;
import android.webkit.WebView;

public final class WebViewBitmapKt {
    public static final Bitmap captureBitmap(WebView webView) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Called before drawing so the whole document is drawn, not only the visible part;
                // the call exists only on API 21+.
                WebView.enableSlowWholeDocumentDraw();
            }

            DisplayMetrics metrics = new DisplayMetrics();
            Context context = webView.getContext();
            WindowManagerKt.getWindowManager(context).getDefaultDisplay()
                    .getMetrics(metrics);

            int widthPixels = metrics.widthPixels;
            int heightPixels = metrics.heightPixels;

            webView.measure(widthPixels, heightPixels);
            webView.layout(0, 0, widthPixels, heightPixels);
            webView.setDrawingCacheEnabled(true);
            webView.buildDrawingCache(true);

            // The half-second sleep blocks the calling thread before the cache is copied, and an
            // interrupt is rethrown unchecked.
            Thread.sleep(500L);
            Bitmap result = Bitmap.createBitmap(webView.getDrawingCache());
            webView.setDrawingCacheEnabled(false);

            return result;
        } catch (InterruptedException e) {
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
