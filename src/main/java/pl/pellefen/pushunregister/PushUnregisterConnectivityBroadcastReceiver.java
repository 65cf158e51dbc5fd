/*
 * Restarts the unregister service when the device's connectivity changes. It passes the current
 * profile's id, or 0 when there is no current profile or it is disabled, so that the service then
 * picks a profile itself. The service turns this receiver on while offline and off once online.
 */
package pl.pellefen.pushunregister;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.a.ab;

import pl.pellefen.profiles.Profile;
import pl.pellefen.profiles.ProfileManager;

public class PushUnregisterConnectivityBroadcastReceiver extends ab {

	private static final String logTag = PushUnregisterConnectivityBroadcastReceiver.class.getSimpleName();

	@Override
	public void onReceive(Context context, Intent intent) {
		if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
			Profile currentProfile = ProfileManager.getInstance(context)
					.getCurrentProfile();
			long profileId = (currentProfile == null || !currentProfile.isEnabled())
					? 0L : currentProfile.getId();
			Intent serviceIntent = PushUnregisterService.createIntent(context, profileId);
			a(context, serviceIntent);
		}
	}
}
