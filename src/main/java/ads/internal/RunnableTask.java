/*
 * Runs one of two jobs chosen by kind: kind 0 stops the banner's timer and posts a RefreshTask for
 * it to the main thread handler; any other kind detaches the target HostActivity.
 */
package ads.internal;

import common.MainThread;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object target;

    public RunnableTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                final AdScreen screen = (AdScreen)this.target;
                final BannerView banner = (BannerView)screen.callbacks;
                // A null callbacks skips both steps; a non-BannerView fails the cast above.
                if (banner != null) {
                    banner.timer.stop();
                    MainThread.handler.post(new RefreshTask(banner));
                }
                return;
            }
            default: {
                HostActivity host = (HostActivity)target;
                host.detach();
                return;
            }
        }
    }
}
