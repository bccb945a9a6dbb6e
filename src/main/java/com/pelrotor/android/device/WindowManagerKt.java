/*
 * Looks up the window system service through the given context, cast to WindowManager.
 */
package com.pelrotor.android.device;

import android.content.Context;
import android.view.WindowManager;

public final class WindowManagerKt {
    public static final WindowManager getWindowManager(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }
}
