/*
 * A plain final holder that starts nothing itself. Whoever runs the initialization calls
 * callback.initialize(adapter, params), with executors.background available for the work.
 */
package ads.internal;

import java.util.concurrent.Executor;

/** What an adapter needs to be initialized: the adapter, its parameters, the callback and where to run. */
public final class AdapterInitializer {
    public final Executors executors;
    public final Callback callback;
    /**
     * Untyped, matching the params argument of Callback.initialize.
     */
    public final Object params;
    public final Adapter adapter;

    public AdapterInitializer(Executors executors, Callback callback, Object params, Adapter adapter) {
        this.executors = executors;
        this.callback = callback;
        this.params = params;
        this.adapter = adapter;
    }

    public static final class Executors {
        /**
         * The constructor stores this as given, without a null check.
         */
        public final Executor background;

        public Executors(Executor background) {
            this.background = background;
        }
    }

    public static final class Adapter {
        public final String name;

        public Adapter(String name) {
            this.name = name;
        }
    }

    public interface Callback {
        /**
         * Receives the adapter together with its parameters.
         */
        void initialize(Adapter adapter, Object params);
    }
}
