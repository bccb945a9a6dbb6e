/*
 * Caches the WebView user agent string in a static field and fills it on first request. The
 * companion's get posts a UserAgentTask to the main looper and blocks on a one-slot queue until
 * the task offers a value, then stores it so later calls return at once.
 */
package com.pelrotor.android.device;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

public final class UserAgentCache {
    private static String userAgent;
    public static final Companion Companion = new Companion();
    private static final String TAG = Companion.getClass().getSimpleName();

    public static final String getUserAgent() {
        return userAgent;
    }

    public static final String getTAG() {
        return TAG;
    }

    public static final void setUserAgent(String value) {
        userAgent = value;
    }

    public static final class Companion {
        private Companion() {}

        public final String get(Context context) {
            try {
                // A cached value returns at once; while the field is null, each call starts a
                // fresh main-thread task.
                if (getUserAgent() != null) {
                    return getUserAgent();
                }
                // The WebView has to be created on the main thread; wait for it to hand over the user agent.
                BlockingQueue<String> queue = new ArrayBlockingQueue<>(1);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new UserAgentTask(context, queue));
                // take() waits until the task offers either the real string or its fallback, and
                // an interrupt is rethrown unchecked.
                setUserAgent(queue.take());
                return getUserAgent();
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
}
