// Stand-in for a class of the AppLovin SDK under its shrunk name; kind 2 is the profiles provider's cleanup after a profile row is deleted.
package com.applovin.impl;

import app.profiles.ProfilesDatabase;

public class R0_2 implements Runnable {
    private final ProfilesDatabase helper;
    private final long profileId;

    public R0_2(ProfilesDatabase helper, long profileId, int kind) {
        this.helper = helper;
        this.profileId = profileId;
    }

    /** Drops the attribute and status description rows that belonged to the deleted profile. */
    @Override
    public void run() {
        String[] args = {String.valueOf(profileId)};
        helper.database.delete("PROFILE_ATTRIBUTES", "profile_id = ?", args);
        helper.database.delete("STATUS_DESCRIPTIONS", "profile_id = ?", args);
    }
}
