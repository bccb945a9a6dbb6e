package ads.internal;

/** The playback loop; its handler (a MessageHandler) takes its messages. */
public final class PlaybackThread {
    public Object handler;
}
