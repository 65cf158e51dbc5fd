package sync;

import android.content.Context;

/** The contact list sync request under the name ContactSyncJob uses. */
public final class SyncRequest extends el.SyncRequest {
    public SyncRequest(Context context, long profileId, int uin, int version) {
        super(context, profileId, uin, version);
    }
}
