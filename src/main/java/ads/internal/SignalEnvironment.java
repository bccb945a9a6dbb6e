/*
 * Immutable bundle of the Android context, the reflection context and the executor, each stored as
 * passed in.
 */
package ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class SignalEnvironment {
    public final Context context;
    /**
     * Supplies the class loader and the key that reflective lookups use.
     */
    public final ReflectionContext reflection;
    /** Runs the method lookups. */
    public final Executor executor;

    public SignalEnvironment(Context context, ReflectionContext reflection, Executor executor) {
        this.context = context;
        this.reflection = reflection;
        this.executor = executor;
    }
}
