// Stands in for the screen starter that opens the own profile editor (the remote-configured editProfileUrl page for the account's number).
package codec;

import android.app.Activity;
import android.content.Intent;

import app.configurator.RemoteConfigurator;
import pl.pellefen.profiles.ui.EditProfileActivity;

public final class HexEncoder {
    private HexEncoder() {
    }

    public static void openEditProfile(Activity activity, long profileId, int number) {
        String url = RemoteConfigurator.Companion.getInstance(activity).getString("editProfileUrl")
                .replaceFirst("%UIN%", String.valueOf(number));
        activity.startActivity(new Intent(activity, EditProfileActivity.class).putExtra("url", url));
    }
}
