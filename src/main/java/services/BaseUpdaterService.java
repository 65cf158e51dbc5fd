package services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.internal.ads.qt;

import app.login3.LoginSession;
import app.login3.PersistentFields;
import app.registration.RegistrationStep;
import app.registration.upload.ListenerQueue;
import app.registration.upload.TaskQueue;
import app.registration.upload.UploadResult;
import app.registration.upload.UploadStep;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import pl.pellefen.braledex.client.ProfileUpdates;
import pl.pellefen.registration.profileupdater.ProfileUpdaterService;
import profile.ProfileFragment;

/**
 * Base of the background updater services: started, not bound. Sends the queued profile changes to
 * the directory (a registration waiting for its profile, step 8, then goes on to its done step, or
 * back to the profile form when the directory did not take it), then uploads the queued avatars,
 * each once its account has signed in (one that failed to connect waits for the next start).
 */
public abstract class BaseUpdaterService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        new Thread(() -> {
            ProfileUpdaterService service = (ProfileUpdaterService) this;
            ListenerQueue queue = (ListenerQueue) service.profileRepo.getValue();
            Object next;
            while ((next = queue.poll()) != null) {
                ProfileFragment profile = (ProfileFragment) next;
                boolean sent = ProfileUpdates.send(this, profile);
                service.lastSyncMillis = System.currentTimeMillis();
                LoginSession session = (LoginSession) LoginSession.DEFAULT_CONFIG.get(this);
                synchronized (session) {
                    PersistentFields fields = session.persistentFields;
                    qt state = session.state;
                    if (fields != null && fields.uin == profile.uin && state instanceof RegistrationStep && ((RegistrationStep) state).step == 8) {
                        if (sent) {
                            state.c();
                        } else {
                            state.k();
                        }
                    }
                }
            }
            TaskQueue uploads = (TaskQueue) service.photoUploader.getValue();
            List<Object> retry = new ArrayList<>();
            Object step;
            while ((step = uploads.poll()) != null) {
                UploadStep upload = (UploadStep) step;
                try {
                    if (BuildersKt.<UploadResult>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> upload.run(scope, (kotlin.coroutines.Continuation) done)) == UploadResult.RECOVERABLE_FAILURE) {
                        retry.add(upload);
                    }
                } catch (InterruptedException e) {
                    retry.add(upload);
                }
            }
            uploads.addAll(retry);
            stopSelf(startId);
        }, "profile-updater").start();
        return START_NOT_STICKY;
    }
}
