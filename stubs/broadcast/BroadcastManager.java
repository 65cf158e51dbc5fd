// Stands in for androidx LocalBroadcastManager under a plain name: the broadcasts waiting for delivery on the main thread.
package broadcast;

import android.content.Context;

import java.util.ArrayList;

public final class BroadcastManager {
    public final Object lock = new Object();
    public final ArrayList<PendingBroadcast> pendingBroadcasts = new ArrayList<>();
    public final Context appContext;

    public BroadcastManager(Context context) {
        this.appContext = context.getApplicationContext();
    }

    // one intent and the receivers it is delivered to
    public static final class PendingBroadcast {
        public final android.content.Intent intent;
        public final ArrayList<ReceiverRecord> receivers;

        public PendingBroadcast(android.content.Intent intent, ArrayList<ReceiverRecord> receivers) {
            this.intent = intent;
            this.receivers = receivers;
        }
    }
}
