package vj;

import android.app.IntentService;
import android.content.Intent;

/** A service that handles each start intent in turn on its own worker thread, then stops. */
public abstract class WorkerIntentService extends IntentService {
    public WorkerIntentService() {
        super("WorkerIntentService");
    }

    @Override
    public abstract void onHandleIntent(Intent intent);
}
