package pl.pellefen.gcm;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

import pl.pellefen.preferences.NoBackupPreferences;
import push.PushTokenManager;
import pushservices.EditorListener;

/**
 * The device's push registration id: the one saved, and a fresh one fetched from the push service
 * and saved.
 */
public final class GcmHelper {
    private GcmHelper() {
    }

    /** The saved id; empty when none was saved yet. */
    public static String getRegistrationId(Context context) {
        String token = NoBackupPreferences.getInstance(context).getFirebasePushToken();
        return token == null ? "" : token;
    }

    /** Fetches the id from the push service and saves it; false when the service gave none. */
    public static boolean fetchToken(Context context) throws IOException {
        String token;
        try {
            token = com.google.android.gms.tasks.Tasks.await(FirebaseMessaging.getInstance().getToken());
        } catch (ExecutionException e) {
            throw new IOException("Couldn't get push token", e.getCause());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("Interrupted while getting push token", e);
        }
        if (token == null || token.isEmpty()) {
            return false;
        }
        NoBackupPreferences.getInstance(context).setFirebasePushToken(token);
        return true;
    }

    /** Whether the device has the push service this app registers with. */
    public static boolean isPushEnabled(Context context) {
        return PushTokenManager.factory.obtain(context).getProvider().getPlatform() == EditorListener.GOOGLE.ordinal();
    }
}
