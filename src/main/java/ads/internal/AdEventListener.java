/*
 * Receives adapter callbacks and forwards each to whichever of three targets is attached: an
 * AdEventDelegate for the loaded, closed, preload, rewarded, clicked, impression and video-ended
 * callbacks, an InitializationTracker for the opened and failed-to-show callbacks, and an
 * AdapterInitializer for the two initialization callbacks. Every method is synchronized on the
 * listener, so attaching a target and dispatching to it do not interleave. A callback that arrives
 * while its target is null is dropped without error. onAdPreload is the one method that passes its
 * t4.ObjectWrapper argument on.
 */
package ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzccm;

import javax.annotation.concurrent.GuardedBy;

public final class AdEventListener extends AdapterCallbackStub {

    /**
     * Public, so code that writes these fields from outside must hold this listener's lock, as the
     * annotations require.
     */
    @GuardedBy("this") public AdapterInitializer initializer;
    @GuardedBy("this") public AdEventDelegate delegate;
    @GuardedBy("this") public InitializationTracker rewardedDelegate;

    @Override
    public final synchronized void onAdLoaded(t4.ObjectWrapper wrapper, zzccm rewardItem) throws RemoteException {
        // The delegate is cast to AdEventTargets, so a delegate of any other AdEventDelegate type
        // throws ClassCastException here and in the other cast-based callbacks.
        if (delegate != null) {
            ((AdEventTargets) delegate).rewardListener.onReward(rewardItem);
        }
    }

    @Override
    public final synchronized void onAdOpened(t4.ObjectWrapper wrapper) throws RemoteException {
        // The tracker's monitor is taken while this listener's is held, so any code that locks
        // both must take them in this same order.
        InitializationTracker tracker = this.rewardedDelegate;
        if (tracker != null) {
            synchronized (tracker) {
                tracker.result.set(null);
            }
        }
    }

    @Override
    public final synchronized void onAdClosed(t4.ObjectWrapper wrapper) throws RemoteException {
        if (delegate != null) {
            ((AdEventTargets) delegate).closeListener.onClose();
        }
    }

    @Override
    public final synchronized void onAdPreload(t4.ObjectWrapper wrapper) throws RemoteException {
        if (delegate != null) {
            delegate.onPreload(wrapper);
        }
    }

    @Override
    public final synchronized void onAdRewarded(t4.ObjectWrapper wrapper) throws RemoteException {
        if (delegate != null) {
            ((AdEventTargets) delegate).eventEmitter.emit(RewardEvent.INSTANCE);
        }
    }

    @Override
    public final synchronized void onAdClicked(t4.ObjectWrapper wrapper) throws RemoteException {
        if (delegate != null) {
            ((AdEventTargets) delegate).eventEmitter.emit(ClickEvent.INSTANCE);
        }
    }

    @Override
    public final synchronized void onInitializationFailed(t4.ObjectWrapper wrapper, int i) throws RemoteException {
        if (initializer != null) {
            // A null name is logged as "null".
            e0.AdLog.warn("Fail to initialize adapter " + initializer.adapter.name);
        }
    }

    @Override
    public final synchronized void onAdInitialize(t4.ObjectWrapper wrapper) throws RemoteException {
        if (initializer != null) {
            AdapterInitializer current = this.initializer;
            // Initialization runs off the callback thread: a new task with the initializer's
            // callback, params and adapter is queued on its background executor, and this method
            // returns before that task runs.
            current.executors.background.execute(new InitializeAdapterTask(current, current.callback, current.params, current.adapter));
        }
    }

    @Override
    public final synchronized void onAdImpression(t4.ObjectWrapper wrapper) throws RemoteException {
        if (delegate != null) {
            ((AdEventTargets) delegate).impressionEmitter.emit(ImpressionEvent.INSTANCE);
        }
    }

    @Override
    public final synchronized void onAdFailedToShow(t4.ObjectWrapper wrapper, int i) throws RemoteException {
        if (rewardedDelegate != null) {
            // The error code from the callback is passed to the tracker unchanged.
            rewardedDelegate.fail(i);
        }
    }

    @Override
    public final synchronized void setEventSink(InitializationTracker tracker) {
        // The one synchronized way to replace the tracker; passing null detaches it, so later
        // opened and failed-to-show callbacks are ignored.
        this.rewardedDelegate = tracker;
    }

    @Override
    public final synchronized void onAdVideoEnded(t4.ObjectWrapper wrapper) throws RemoteException {
        if (delegate != null) {
            ((AdEventTargets) delegate).rewardListener.zza();
        }
    }

}
