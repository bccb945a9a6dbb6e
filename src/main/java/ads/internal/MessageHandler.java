package ads.internal;

import android.os.Handler;
import android.os.Looper;

/** Handler of the playback thread's messages; the playback loop's callback handles each. */
public final class MessageHandler extends Handler {
    public MessageHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
