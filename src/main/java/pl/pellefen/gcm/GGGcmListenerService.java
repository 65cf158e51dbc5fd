/*
 * Handles incoming push messages and decides whether to wake the app's background service or to
 * unregister push for a user. The message's user_ggid is parsed to a number, with 0 meaning
 * missing or unparsable, and compared with the current profile's number. Nothing happens for an
 * empty bundle, or for a logged-in profile whose service is connected and which has a token.
 */
package pl.pellefen.gcm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.a.ab;
import android.text.TextUtils;

import com.google.android.gms.gcm.GcmListenerService;

import pl.pellefen.commons.util.StringUtils;
import pl.pellefen.ggservice.GgService;
import pl.pellefen.ggservice.GgServiceCommands;
import pl.pellefen.preferences.AppPreferences;
import pl.pellefen.profiles.Profile;
import pl.pellefen.profiles.ProfileManager;
import pl.pellefen.pushunregister.PushUnregisterService;

public class GGGcmListenerService extends GcmListenerService {

  private static final String TAG = GGGcmListenerService.class.getSimpleName();

  @Override
  public void onMessageReceived(final String from, final Bundle data) {
    if (!data.isEmpty()) {
      final Profile profile = ProfileManager.get(this).getCurrentProfile();
      String user_ggid = data.getString("user_ggid");
      int ggId = 0;

      if (!TextUtils.isEmpty(user_ggid)) {
        try {
          ggId = Integer.parseInt(user_ggid);
        } catch (NumberFormatException ex) {/*ignore*/}
      }

      if (profile != null && profile.isLoggedIn()) {
        boolean isConnected = GgService.get(this).isConnected();
        // service disconnected or profile without token
        if (!isConnected || !StringUtils.isNotEmpty(profile.getToken())) {
          // A message addressed to another number, for example user_ggid 222 while the profile is
          // 111, unregisters that number instead of starting anything.
          if (ggId != 0 && ggId != profile.getGgNumber()) {
            PushUnregisterService.startWithGgNumber(this, ggId);
          } else {
            final boolean pushEnabled = AppPreferences.get(this).isPushEnabled();
            // Push turned off in preferences unregisters this profile rather than starting the
            // service.
            if (!pushEnabled) {
              PushUnregisterService.startUnregister(this, profile.getId());
            } else {
              launchService(this, profile);
            }
          }
        }
      } else if (ggId > 0) {
        // push with user_ggid, but no active session
        PushUnregisterService.startWithGgNumber(this, ggId);
      }
    }
  }

  private static void launchService(final Context context, final Profile profile) {
    final Intent intent = GgServiceCommands.createIntent(context, profile);
    ab.a(context, intent);
  }

}
