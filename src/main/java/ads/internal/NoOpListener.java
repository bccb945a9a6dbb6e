/*
 * Ignores its constructor arguments and does nothing with an event beyond casting it to
 * PlaybackListener.
 */
package ads.internal;

public final class NoOpListener implements ListenerEvent {
    public NoOpListener(PlaybackAnalytics controller, String callingMethod) {
    }

    @Override
    public final void onEvent(Object o) {
        PlaybackListener listener = (PlaybackListener) o; // No-op.
    }
}
