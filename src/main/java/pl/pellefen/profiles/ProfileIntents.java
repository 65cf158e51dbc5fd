/*
 * Holds intent action and extra names, each built by Keys.key from a short name, and readers that
 * return a default when an extra is absent.
 */
package pl.pellefen.profiles;

import android.content.Intent;

import base.Keys;

/** Actions and extras of the profile intents. */
public final class ProfileIntents {
    public static final String ACTION_UPDATE = Keys.key("PROFILE_UPDATE");
    public static final String ACTION_PROFILE_REMOVED = Keys.key("PROFILE_REMOVED");
    public static final String EXTRA_PROFILE_ID = Keys.key("PROFILE_ID");
    public static final String EXTRA_GG_NUMBER = Keys.key("GG_NUMBER");
    public static final String EXTRA_COUNT = Keys.key("COUNT");

    private ProfileIntents() {
    }

    public static long getProfileId(Intent intent) {
        // -1 stands for a missing profile id; the number and count readers below fall back to 0
        // instead.
        return intent.getLongExtra(EXTRA_PROFILE_ID, -1L);
    }

    public static int getGgNumber(Intent intent) {
        return intent.getIntExtra(EXTRA_GG_NUMBER, 0);
    }

    public static int getCount(Intent intent) {
        return intent.getIntExtra(EXTRA_COUNT, 0);
    }
}
