/*
 * Runs the profile intent service directly on profile removal intents under a plain Application.
 * With a non-zero number, removal deletes the file in the external cache dir named after the
 * profile id. With the number 0, handling throws IllegalStateException and the file stays.
 */
package pl.pellefen.profiles.service;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import pl.pellefen.profiles.ProfileIntents;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProfileIntentServiceTest {

    /**
     * Creates an empty file named after the profile id in the external cache dir; the assert also
     * accepts a file that already exists.
     */
    private File cachedAvatar(long profileId) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), String.valueOf(profileId));
        assertTrue(file.createNewFile() || file.exists());
        return file;
    }

    private static Intent removed(long profileId, int ggNumber) {
        return new Intent(ProfileIntents.ACTION_PROFILE_REMOVED)
                .putExtra(ProfileIntents.EXTRA_PROFILE_ID, profileId)
                .putExtra(ProfileIntents.EXTRA_GG_NUMBER, ggNumber);
    }

    @Test
    public void removedProfileLosesItsCachedAvatar() throws Exception {
        // Profile 42 gets a cached file that the removal should delete.
        File avatar = cachedAvatar(42);
        Intent intent = removed(42, 123456);
        // handleIntent runs the service's handling on this thread, so its result can be checked
        // straight after.
        Robolectric.buildIntentService(ProfileIntentService.class, intent).create().handleIntent();
        assertFalse(avatar.exists());
    }

    @Test
    public void removalWithoutNumberTouchesNoFile() throws Exception {
        File avatar = cachedAvatar(7);
        // Number 0 is the case that makes handling throw.
        Intent intent = removed(7, 0);
        // The exception surfaces here because handling runs on the test thread.
        assertThrows(IllegalStateException.class,
                () -> Robolectric.buildIntentService(ProfileIntentService.class, intent).create().handleIntent());
        assertTrue(avatar.exists());
    }
}
