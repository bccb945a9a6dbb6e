package ads.internal;

/** Redraws a banner's container on the main thread. */
public final class RefreshTask implements Runnable {
    public final BannerView banner;

    public RefreshTask(BannerView banner) {
        this.banner = banner;
    }

    @Override
    public final void run() {
        banner.container.invalidate();
    }
}
