// Stands in for LocalBroadcastManager's ReceiverRecord under a plain name.
package broadcast;

import android.content.BroadcastReceiver;

public final class ReceiverRecord {
    public final BroadcastReceiver receiver;

    public ReceiverRecord(BroadcastReceiver receiver) {
        this.receiver = receiver;
    }
}
