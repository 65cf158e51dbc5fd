/*
 * Routes clicks on the roulette profile card by type. Type 0 opens profile editing from the
 * hosting activity. Any other value checks whether the shown profile is connected, then either
 * proceeds or shows a toast. RouletteProfileFragment creates type 0 for the name and type 1 for
 * the avatar.
 */
package app.roulette;

import app.session.AccountSessionManager;
import android.view.View;
import android.widget.Toast;
import app.ui2.LoginStateAwareActivity;
import app.encoding.HexEncoder;
import kotlin.jvm.internal.Intrinsics;
import pl.pellefen.profiles.ui.EditProfileActivity;
import pl.pellefen.roulette.RouletteProfileActivity;
import profile.Profile;

public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final RouletteProfileFragment fragment;

    public ClickHandler(RouletteProfileFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        RouletteProfileFragment rouletteProfileFragment = this.fragment;
        switch (i) {
            case 0:
                int launchMode = EditProfileActivity.LAUNCH_MODE;
                HexEncoder.startEditProfile((LoginStateAwareActivity) rouletteProfileFragment.A0());
                return;
            // The profile must already be set on the fragment, or checkNotNull throws. Only a
            // connected profile id lets the activity's helper proceed; otherwise a long toast is
            // shown.
            default:
                // A0() must return a RouletteProfileActivity, or the cast throws.
                RouletteProfileActivity rouletteProfileActivity = (RouletteProfileActivity) rouletteProfileFragment.A0();
                AccountSessionManager sessionManager = (AccountSessionManager) AccountSessionManager.contactsReset.get(rouletteProfileActivity);
                Profile profile = rouletteProfileFragment.profile;
                Intrinsics.checkNotNull(profile);
                if (sessionManager.isConnected(profile.id)) {
                    rouletteProfileActivity.helper.proceed();
                    return;
                } else {
                    Toast.makeText(rouletteProfileActivity, 2131886736, Toast.LENGTH_LONG).show();
                    return;
                }
        }
    }
}
