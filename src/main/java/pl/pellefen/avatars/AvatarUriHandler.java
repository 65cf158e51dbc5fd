/*
 * Routes a chosen avatar URI by kind. Kind 0 hands the URI to the activity's AvatarUpdateScheduler
 * for the current profile. Any other kind forwards the URI to every fragment of a
 * RegistrationActivity that implements AvatarUriCallback.
 */
package pl.pellefen.avatars;

import app.ui2.BaseThemedActivity;

import android.app.Activity;
import android.net.Uri;

import profile.Profile;
import profile.ProfileHolder;

import java.util.List;


import androidx.fragment.app.Fragment;

import pl.pellefen.registration.ui.RegistrationActivity;

import app.util6.Engines;

import app.registration.upload.AvatarUpdateScheduler;
import kotlin.jvm.internal.Intrinsics;

public final class AvatarUriHandler implements AvatarUriCallback {
    public final int kind;
    public final Activity target;

    /**
     * For a non-zero kind, the activity must be a RegistrationActivity, otherwise the cast throws.
     */
    public AvatarUriHandler(final BaseThemedActivity activity, final int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void onAvatarUri(final Uri p0) {
        switch(kind) {
            case 0:
                Intrinsics.checkNotNullParameter(p0, "avatarUri");
                final Activity activity = target;
                AvatarUpdateScheduler val = Engines.getEngine(activity);
                // The activity must implement ProfileHolder and already have a profile;
                // checkNotNull throws otherwise.
                Profile profile = ((ProfileHolder) activity).getProfile();
                Intrinsics.checkNotNull(profile);
                // The profile number and id identify the owner of the new avatar.
                val.addAvatar(profile.number, p0, profile.id, true);
                break;
            default:
                Intrinsics.checkNotNullParameter(p0, "avatarUri");
                final List fragments = ((RegistrationActivity) target).getSupportFragmentManager().getFragments();
                Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
                // Each matching fragment receives the same URI, in fragment-manager order. If no
                // fragment implements the callback, nothing happens.
                for (final Fragment p : (List<Fragment>) fragments) {
                    final Object cb = (p instanceof AvatarUriCallback ? (AvatarUriCallback) p : null);
                    if (cb != null) ((AvatarUriCallback) cb).onAvatarUri(p0);
                }
        }
    }
}
