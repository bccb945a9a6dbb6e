/*
 * Reacts to a refreshed source by sending empty message 22 to the owner's playback-thread handler,
 * ignoring both arguments; owner.listener must be a PlaybackThread for the casts to succeed.
 */
package ads.internal;

public final class SessionCallbackListener implements SourceListener {
    public final SourceRegistry owner;

    public SessionCallbackListener(SourceRegistry owner) {
        this.owner = owner;
    }

    @Override
    public final void onSourceInfoRefreshed(SourceHandle source, TimelineSnapshot timeline) {
        ((MessageHandler) ((PlaybackThread) this.owner.listener).handler).sendEmptyMessage(22);
    }
}
