package pl.pellefen.profiles;

import android.content.Context;
import android.net.Uri;

/** The account that is signed in on this device, with the profile context that serves it. */
public final class ActiveProfile implements ProfileAccount {
    private final Profile profile;
    private final profile.ProfileContext context;

    public ActiveProfile(Profile profile, profile.ProfileContext context) {
        this.profile = profile;
        this.context = context;
    }

    public Profile getProfile() {
        return profile;
    }

    public Account getAccount() {
        return profile;
    }

    public profile.ProfileContext getProfileContext() {
        return context;
    }

    public boolean isUnset() {
        return profile == null;
    }

    /** Without a saved password the account cannot sign in, so nothing runs for it. */
    public boolean isDisabled() {
        return profile == null || !profile.isLoggedIn();
    }

    public boolean isHidden() {
        return isDisabled();
    }

    @Override
    public boolean hasAvatar() {
        return profile.hasAvatar();
    }

    @Override
    public Uri getAvatar(Context context, int size) {
        return profile.getAvatar(context, size);
    }

    @Override
    public String getDisplayName() {
        return profile.getDisplayName();
    }

    @Override
    public int getGaduNumber() {
        return profile.getGaduNumber();
    }

    @Override
    public byte getStatus() {
        return profile.getStatus();
    }
}
