package app.encoding;

import android.content.Context;
import android.content.Intent;

import pl.pellefen.contactcard.ContactCardActivity;
import profile.Profile;

/**
 * Screens opened from a profile: a user's contact card and the own profile editor.
 */
public final class HexEncoder {
    private HexEncoder() {
    }

    /** The contact card of the user with the GG number. */
    public static Intent createProfileIntent(Context context, int ggNumber) {
        Intent intent = new Intent(context, ContactCardActivity.class);
        intent.putExtra("ggNumber", ggNumber);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return intent;
    }

    /** A plain container composable: composes its content in place. */
    public static void Content(Object modifier, Object content, Object composer, int changed) {
        lambdas.Invoke.call(content, composer, 0);
    }

    /** The signed-in account's profile editor, as the settings row opens it. */
    public static void startEditProfile(app.ui2.LoginStateAwareActivity activity) {
        Profile account = activity.getProfile();
        codec.HexEncoder.openEditProfile(activity, account.id, account.number);
    }
}
