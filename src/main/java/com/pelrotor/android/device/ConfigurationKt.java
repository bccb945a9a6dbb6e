/*
 * Returns the configuration's primary locale: index 0 of the locale list on API 24+, and the
 * single locale field before that.
 */
package com.pelrotor.android.device;

import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

public final class ConfigurationKt {
    public static final Locale getLocale(Configuration configuration) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? configuration.getLocales().get(0) : configuration.locale;
    }
}
