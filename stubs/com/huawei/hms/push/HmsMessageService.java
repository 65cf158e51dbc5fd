// Stand-in for Huawei HMS Push's service: no push arrives by itself; an intent started on the service
// (MESSAGING_EVENT with the data as the "message" extra, or "token") is handed to its callbacks.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class HmsMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "com.huawei.push.action.MESSAGING_EVENT".equals(intent.getAction())) {
            if (intent.hasExtra("message")) {
                onMessageReceived(new RemoteMessage(intent.getStringExtra("message")));
            } else if (intent.hasExtra("token")) {
                onNewToken(intent.getStringExtra("token"));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onDeletedMessages() {
    }

    public void onNewToken(String token) {
    }
}
