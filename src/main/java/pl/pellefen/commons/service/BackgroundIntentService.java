package pl.pellefen.commons.service;

import android.content.Intent;

import androidx.core.app.JobIntentService;

/** A service that handles the intents it is given off the main thread, one after another. */
public abstract class BackgroundIntentService extends JobIntentService {
    protected abstract void handleIntent(Intent intent);

    @Override
    protected final void onHandleWork(Intent intent) {
        handleIntent(intent);
    }
}
