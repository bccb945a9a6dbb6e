package ads.internal;

import com.google.android.gms.internal.ads.zzccm;

/** The listeners an ad's events go to. */
public final class AdEventTargets implements AdEventDelegate {
    public final RewardListener rewardListener;
    public final CloseListener closeListener;
    public final EventEmitter eventEmitter;
    public final EventEmitter impressionEmitter;

    public AdEventTargets(RewardListener rewardListener, CloseListener closeListener, EventEmitter eventEmitter, EventEmitter impressionEmitter) {
        this.rewardListener = rewardListener;
        this.closeListener = closeListener;
        this.eventEmitter = eventEmitter;
        this.impressionEmitter = impressionEmitter;
    }

    /** A preloaded ad raises no event here. */
    @Override
    public final void onPreload(t4.ObjectWrapper wrapper) {
    }

    public interface RewardListener {
        void onReward(zzccm rewardItem);

        /** The rewarded video played to its end. */
        void zza();
    }

    public interface CloseListener {
        void onClose();
    }

    public interface EventEmitter {
        void emit(Object event);
    }
}
