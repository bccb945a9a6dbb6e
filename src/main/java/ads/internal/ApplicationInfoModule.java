/*
 * Provider whose get asks the held context for its ApplicationInfo on every call rather than
 * caching it.
 */
package ads.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class ApplicationInfoModule implements InstanceProvider<ApplicationInfo> {
    public final Context context;

    public ApplicationInfoModule(Context context) {
        this.context = context;
    }

    @Override
    public ApplicationInfo get() {
        return context.getApplicationInfo();
    }
}
