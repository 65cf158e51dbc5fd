// Stands in for androidx.localbroadcastmanager's LocalBroadcastManager.getInstance under a renamed name.
package broadcasts;

import android.content.Context;

public final class ParticipantAdapter {
    private ParticipantAdapter() {
    }

    public static A2.b_2 getInstance(Context context) {
        return A2.b_2.a(context);
    }
}
