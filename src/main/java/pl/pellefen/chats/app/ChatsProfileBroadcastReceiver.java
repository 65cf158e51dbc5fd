/*
 * Receives profile update broadcasts and forwards those that report a positive count to
 * ProfileIntentService as an update command with the same profile id and count.
 */
package pl.pellefen.chats.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.pellefen.profiles.ProfileIntents;
import pl.pellefen.profiles.service.ProfileIntentService;

/**
 * ChatsProfileBroadcastReceiver , służy do aktualizacji profilu zalogowanego użytkownika w aplikacji.
 * 
 */
public class ChatsProfileBroadcastReceiver extends BroadcastReceiver {

    @SuppressWarnings("unused")
	private static final String TAG = ChatsProfileBroadcastReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored.
        if (ProfileIntents.ACTION_UPDATE.equals(intent.getAction())) {
            
            final long profileId = ProfileIntents.getProfileId(intent);
            
            final int count = ProfileIntents.getCount(intent);
            
            // A count of 0 or less starts no service.
            if (count > 0) {
                Intent commandIntent = new Intent(context, ProfileIntentService.class);
                commandIntent.setAction(ProfileIntents.ACTION_UPDATE);
                commandIntent.putExtra(ProfileIntents.EXTRA_PROFILE_ID, profileId);
                commandIntent.putExtra(ProfileIntents.EXTRA_COUNT, count);
                context.startService(commandIntent);
            }            
        }
    }

}
