/*
 * Does profile clean-up off the UI thread. On a profile-removed intent it reads the number and
 * profile id from the intent. It then deletes the cache file named after that profile id from the
 * app's external cache directory. Intents with any other action do nothing.
 */
package pl.pellefen.profiles.service;

import android.app.IntentService;
import android.content.Intent;

import java.io.File;
import java.io.IOException;

import pl.pellefen.commons.io.file.FileUtils;
import pl.pellefen.profiles.ProfileIntents;

/**
 * IntentService przeznaczony do zadań, które mogą potencjalnie spowolnić UI.
 */
public class ProfileIntentService extends IntentService {

	@SuppressWarnings("unused") private static final String TAG = ProfileIntentService.class.getSimpleName();

	/** Konstruktor, nadający nazwę service. */
	public ProfileIntentService() {
		super(ProfileIntentService.class.getSimpleName());
	}

	@Override protected void onHandleIntent(Intent intent) {
		String action = intent.getAction();

		if (ProfileIntents.ACTION_PROFILE_REMOVED.equals(action)) {
			int ggNumber = ProfileIntents.getGgNumber(intent);
			long profileId = ProfileIntents.getProfileId(intent);

			// A number that is zero or negative ends handling with an exception before any file is
			// touched.
			if (ggNumber <= 0) {
				throw new IllegalStateException("Removed GG number: " + ggNumber);
			}

			File avatarCacheDir = getApplicationContext().getExternalCacheDir();

			// usunięcie pliku profilu z katalogu cache
			if (avatarCacheDir != null) {
				// Cache files are named by profile id, so id 42 maps to a file named "42".
				File removedAvatarFile = new File(avatarCacheDir, String.valueOf(profileId));

				try {
					// A failed delete is swallowed, so the intent still completes normally.
					FileUtils.delete(removedAvatarFile);
				} catch (IOException exc) {
				}
			}
		}
	}
}
