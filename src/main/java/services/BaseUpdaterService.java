package services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of the background updater services: started, not bound.
 */
public abstract class BaseUpdaterService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
