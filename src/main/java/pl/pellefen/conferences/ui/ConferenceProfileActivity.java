/*
 * A drawer screen that shows a conference participants fragment built from the launching intent's
 * extras and flags its drawer as already opened once.
 */
package pl.pellefen.conferences.ui;

import app.ui3.ConferenceParticipantsFragment;

import app.ui2.AdBannerFragment;
import app.ui2.MainDrawerActivity;

import android.content.Intent;
import android.os.Bundle;

public final class ConferenceProfileActivity extends MainDrawerActivity {
    @Override
    public final void onProfileReady( Bundle fragmentArgs ) {
        super.onProfileReady( fragmentArgs );
        // Set after the base handler returns, so the base setup still sees the earlier value.
        drawerOpenedOnce = true;
    }

    @Override
    public final AdBannerFragment createFragmentFromIntent( Intent intent ) {
        ConferenceParticipantsFragment fragment = new ConferenceParticipantsFragment();
        // Extras are passed through as they are, even when null.
        Bundle args = intent.getExtras();
        fragment.setArguments( args );
        return fragment;
    }
}
