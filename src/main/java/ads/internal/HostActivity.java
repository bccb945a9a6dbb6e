package ads.internal;

/** The activity that shows an ad. */
public interface HostActivity {
    void detach();

    void pauseMedia();

    void onPause();
}
