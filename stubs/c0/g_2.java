// Stand-in for androidx.core.app.JobIntentService (shrunk name): a is enqueueWork.
package c0;

import android.content.Context;
import android.content.Intent;

public final class g_2 {
    private g_2() {
    }

    public static void a(Context context, Class<?> cls, int jobId, Intent work) {
        androidx.core.app.JobIntentService.enqueueWork(context, cls, jobId, work);
    }
}
