/*
 * When run, reads the owner's listener at that moment, casts it to MediationCallbacks and calls
 * onInitialized with the stored name, start time and end time.
 */
package ads.internal;

public final class UpdateTask implements Runnable {
    public final String name;
    public final long endUs;
    public final CallbackDispatcher owner;
    public final long startUs;

    public UpdateTask(CallbackDispatcher owner, String name, long startUs, long endUs) {
        this.owner = owner;
        this.name = name;
        this.startUs = startUs;
        this.endUs = endUs;
    }

    @Override
    public final void run() {
        MediationCallbacks callbacks = (MediationCallbacks) this.owner.listener;
        callbacks.onInitialized(this.name, this.startUs, this.endUs);
    }
}
