/*
 * Holds a Timer and a container View, both final and set once.
 */
package ads.internal;

import android.view.View;

public final class BannerView {
    public final Timer timer;
    public final View container;

    public BannerView(Timer timer, View container) {
        this.timer = timer;
        this.container = container;
    }
}
