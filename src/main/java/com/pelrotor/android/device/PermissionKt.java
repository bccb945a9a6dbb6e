/*
 * Checks whether the context holds the named permission by delegating to a shared permission
 * utility.
 */
package com.pelrotor.android.device;

import android.content.Context;

public final class PermissionKt {
    public static final boolean hasPermission(Context context, String permission) {
        return com.startapp.common.util.PermissionUtils.hasPermission(context, permission);
    }
}
