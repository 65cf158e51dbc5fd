// Stands in for androidx.localbroadcastmanager's ReceiverRecord: a receiver with its filter.
package A2;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public final class a_2 {
    public final IntentFilter a;
    public final BroadcastReceiver b;
    /** Set while the record is picked for one broadcast. */
    public boolean c;
    public boolean dead;

    public a_2(IntentFilter filter, BroadcastReceiver receiver) {
        this.a = filter;
        this.b = receiver;
    }
}
