/*
 * Runs on the main thread to build a WebView and hand its default user agent string to the waiting
 * queue.
 */
package com.pelrotor.android.device;

import android.content.Context;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.concurrent.BlockingQueue;

final class UserAgentTask implements Runnable {
    public final Context context;
    public final BlockingQueue<String> queue;

    public UserAgentTask(Context context, BlockingQueue<String> queue) {
        this.context = context;
        this.queue = queue;
    }

    @Override
    public final void run() {
        try {
            WebSettings settings = new WebView(context).getSettings();
            String userAgent = settings.getUserAgentString();
            queue.offer(userAgent);
        } catch (Exception e) {
            Log.e(UserAgentCache.getTAG(), String.valueOf(e.getMessage()));
            queue.offer("undefined");
        }
    }
}
