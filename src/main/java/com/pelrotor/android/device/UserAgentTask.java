package com.pelrotor.android.device;

import android.content.Context;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.concurrent.SynchronousQueue;

final class UserAgentTask implements Runnable {
    public final Context context;
    public final SynchronousQueue<String> queue;

    public UserAgentTask(Context context, SynchronousQueue<String> queue) {
        this.context = context;
        this.queue = queue;
    }

    /**
     * Posted to the main looper, since the WebView is created here.
     */
    @Override
    public final void run() {
        try {
            WebSettings settings = new WebView(context).getSettings();
            String userAgent = settings.getUserAgentString();
            queue.offer(userAgent);
        } catch (Exception e) {
            Log.e(UserAgentCache.getTAG(), e.getMessage());
            queue.offer("undefined");
        }
    }
}
