/*
 * Sends profile update broadcasts through a plain Application and checks which service, if any,
 * gets started: a count of 3 must start the profile service with the same action, id and count,
 * while a count of 0 must start nothing. Broadcasts are delivered on the main looper, so each test
 * idles it before reading the started services.
 */
package pl.pellefen.chats.app;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pl.pellefen.profiles.ProfileIntents;
import pl.pellefen.profiles.service.ProfileIntentService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatsProfileBroadcastReceiverTest {

    /**
     * Builds the update broadcast limited to the app's own package, carrying a profile id and a
     * count.
     */
    private static Intent update(long profileId, int count) {
        Application app = RuntimeEnvironment.getApplication();
        return new Intent(ProfileIntents.ACTION_UPDATE).setPackage(app.getPackageName())
                .putExtra(ProfileIntents.EXTRA_PROFILE_ID, profileId)
                .putExtra(ProfileIntents.EXTRA_COUNT, count);
    }

    @Test
    public void profileUpdateStartsTheProfileService() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(update(42L, 3));
        // Idling runs the receiver; before that no service start would be recorded.
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(ProfileIntentService.class.getName(), started.getComponent().getClassName());
        assertEquals(ProfileIntents.ACTION_UPDATE, started.getAction());
        // Read back through the same getters, so the service gets exactly the id and count the
        // broadcast carried.
        assertEquals(42L, ProfileIntents.getProfileId(started));
        assertEquals(3, ProfileIntents.getCount(started));
    }

    @Test
    public void updateWithNothingToCountStartsNothing() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(update(42L, 0));
        shadowOf(Looper.getMainLooper()).idle();

        // A count of zero is treated as nothing to update, so no service is started at all.
        assertNull(shadowOf(app).getNextStartedService());
    }
}
