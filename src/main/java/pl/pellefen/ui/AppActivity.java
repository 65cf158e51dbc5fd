package pl.pellefen.ui;

import android.os.Bundle;

import android.support.v4.app.FragmentActivity;

import pl.pellefen.profiles.Profile;
import pl.pellefen.profiles.ProfileManager;

/** Base of the older screens: onCreate hands on to onCreateActivity, and the signed-in account is at hand. */
public abstract class AppActivity extends FragmentActivity {
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateActivity(savedInstanceState);
    }

    protected void onCreateActivity(Bundle savedInstanceState) {
    }

    /** The signed-in account, or null when none is. */
    public Profile getActiveProfile() {
        return ProfileManager.getInstance(this).getCurrentProfile();
    }
}
