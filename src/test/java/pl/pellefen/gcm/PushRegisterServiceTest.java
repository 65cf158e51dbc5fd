/*
 * Checks that a push registration run, with a saved token that differs from the Firebase one,
 * schedules a job whose pushId extra carries the current token. A package under the Play services
 * name is installed first, so the package manager reports it present. The registration service is
 * then enqueued and its started intent run by hand. The pending job with id 0 is polled for about
 * 5 seconds.
 */
package pl.pellefen.gcm;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.pm.PackageInfo;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.preferences.NoBackupPreferences;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
public class PushRegisterServiceTest {
    /** Signed in, with the push service on the device, a registration run hands a token that differs from the saved one to the messaging service. */
    @Test
    public void changedTokenIsDelivered() throws Exception {
        // A bare package info with only this name is enough for the package manager to list it as
        // installed.
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gms);
        try (SignIn s = SignIn.start()) {
            s.signIn();
            NoBackupPreferences.getInstance(s.app).setFirebasePushToken("local:old");
            PushRegisterService.Companion.enqueue(s.app);
            Robolectric.buildService(PushRegisterService.class, shadowOf(s.app).getNextStartedService()).create().startCommand(0, 1);
            String token = FirebaseMessaging.getInstance().getToken().getResult();
            JobScheduler scheduler = s.app.getSystemService(JobScheduler.class);
            String delivered = null;
            for (int i = 0; i < 100 && !token.equals(delivered); i++) {
                Thread.sleep(50);
                // The job may not be scheduled yet, so a missing job counts as nothing delivered
                // and the loop keeps waiting.
                JobInfo job = scheduler.getPendingJob(0);
                delivered = job == null ? null : job.getExtras().getString("pushId");
            }
            assertEquals(token, delivered);
        }
    }
}
