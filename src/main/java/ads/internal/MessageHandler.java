package ads.internal;

import android.os.Handler;
import android.os.Looper;

/** Handler of the playback thread's messages. */
public final class MessageHandler extends Handler {
    public MessageHandler(Looper looper) {
        super(looper);
    }
}
