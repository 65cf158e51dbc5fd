/*
 * Dialog fragment base that copies the profile and its ProfileContext from the host in onAttach
 * when the host is a ProfileHolder, and exposes them again through the same interface. onDetach
 * clears both after calling super. With a host that is not a ProfileHolder, the fields keep
 * whatever they held, which is null after a detach and at first use.
 */
package app.ui2;

import android.content.Context;

import fragments.SimpleDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import profile.Profile;
import profile.ProfileContext;
import profile.ProfileHolder;

public abstract class ProfileBaseFragment extends SimpleDialogFragment implements ProfileHolder {
    public Profile profile;
    public ProfileContext profileCallbacks;

    @Override
    public final Profile getProfile() {
        return this.profile;
    }

    @Override
    public final ProfileContext getProfileContext() {
        return this.profileCallbacks;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // A non-ProfileHolder context leaves both fields untouched rather than nulling them.
        if (context instanceof ProfileHolder) {
            ProfileHolder profileHolder = (ProfileHolder) context;
            this.profile = profileHolder.getProfile();
            this.profileCallbacks = profileHolder.getProfileContext();
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.profile = null;
        this.profileCallbacks = null;
    }
}
