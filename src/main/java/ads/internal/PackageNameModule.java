/*
 * Provides the application's package name, reading it from the context on every get instead of
 * caching it.
 */
package ads.internal;

import android.content.Context;

public final class PackageNameModule implements InstanceProvider<String> {
    public final Context context;

    public PackageNameModule(Context context) {
        this.context = context;
    }

    @Override
    public String get() {
        return context.getPackageName();
    }
}
