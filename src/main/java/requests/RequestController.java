package requests;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArraySet;

import runnables.MessageRunnable;

/**
 * Tracks the requests sent for one screen (pendingRequests), their done state, and shows the
 * outcome messages on the main thread.
 */
public class RequestController {
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final B8.f0_2 state = B8.V_2.b(Boolean.FALSE);
    public final CopyOnWriteArraySet<String> pendingRequests = new CopyOnWriteArraySet<>();

    public RequestController(Context context) {
        this.context = context;
    }

    public void showMessage(int resId) {
        handler.post(new MessageRunnable(13, this, context.getString(resId)));
    }
}
