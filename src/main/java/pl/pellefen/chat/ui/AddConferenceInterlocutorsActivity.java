/*
 * Hosts the screen for adding people to a conference: createFragmentFromIntent supplies an
 * InviteFragment whose arguments are the intent's extras, and once the profile is ready a headless
 * InterlocutorPickerFragment.PickerState is added under the tag "a$a" if none exists, before
 * attachInitialFragment runs.
 */
package pl.pellefen.chat.ui;

import app.ui2.AdBannerFragment;
import app.ui2.BaseFragmentActivity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import app.chat4.InviteFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AddConferenceInterlocutorsActivity extends BaseFragmentActivity {
    @Override
    public final AdBannerFragment createFragmentFromIntent(Intent intent) {
        InviteFragment f = new InviteFragment();
        f.setArguments(intent.getExtras());
        return f;
    }

    @Override
    public final void onProfileReady(Bundle bundle) {
        super.onProfileReady(bundle);
        FragmentManager fragmentHost = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentHost, "getSupportFragmentManager(...)");
        // The tag lookup keeps the state fragment single: after the activity is recreated, the
        // fragment manager restores the one already added, so it is reused rather than duplicated.
        if (fragmentHost.findFragmentByTag("a$a") == null) {
            InterlocutorPickerFragment.PickerState interlocutorPickerFragment = new InterlocutorPickerFragment.PickerState();
            FragmentTransaction fragmentTransaction = fragmentHost.beginTransaction();
            fragmentTransaction.add(interlocutorPickerFragment, "a$a");
            fragmentTransaction.commit();
        }
        attachInitialFragment(bundle);
    }
}
