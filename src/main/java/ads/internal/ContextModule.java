/*
 * Provider that returns the application context of the held context, looked up on each get, rather
 * than the context itself.
 */
package ads.internal;

import android.content.Context;

public final class ContextModule implements Provider2<Context> {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    public Context applicationContext() {
        return context.getApplicationContext();
    }

    @Override
    public Context get() {
        return applicationContext();
    }
}
