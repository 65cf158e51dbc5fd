package codec;

import android.app.Activity;
import android.content.Intent;

import app.configurator.RemoteConfigurator;
import pl.pellefen.profiles.ui.EditProfileActivity;

/**
 * Opens the own profile editor: the remote-configured editProfileUrl page, %UIN% being the
 * account's number.
 */
public final class HexEncoder {
    private HexEncoder() {
    }

    public static void openEditProfile(Activity activity, long profileId, int number) {
        String url = RemoteConfigurator.Companion.getInstance(activity).getString("editProfileUrl")
                .replaceFirst("%UIN%", String.valueOf(number));
        activity.startActivity(new Intent(activity, EditProfileActivity.class).putExtra("url", url));
    }
}
