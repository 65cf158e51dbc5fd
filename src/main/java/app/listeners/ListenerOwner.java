package app.listeners;

import android.os.Handler;
import android.os.Looper;

/**
 * Something that calls its listeners on the main thread: {@link #events} is the main-thread
 * queue the calls are posted to.
 */
public class ListenerOwner {
    public final Handler events = new Handler(Looper.getMainLooper());
}
