package pl.pellefen.profiles;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

/** One stored account, read from the signed-in profile.Profile: its row id, number, name and password. */
public final class Profile implements Account, ProfileAccount {
    private final long id;
    private final int number;
    private final String name;
    private final String token;
    private final String avatarUrl;
    private final byte status;
    private final boolean active;

    public Profile(profile.Profile source, boolean active) {
        this.id = source.id;
        this.number = source.number;
        this.name = source.getDisplayName();
        this.token = source.password;
        this.avatarUrl = source.avatarUrl;
        this.status = source.status;
        this.active = active;
    }

    public long getId() {
        return id;
    }

    @Override
    public long getProfileId() {
        return id;
    }

    @Override
    public int getGgNumber() {
        return number;
    }

    public int getNumber() {
        return number;
    }

    public int getUin() {
        return number;
    }

    @Override
    public int getGaduNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getDisplayName() {
        return name;
    }

    /** The stored password the session signs in with; empty when none is saved. */
    public String getToken() {
        return token;
    }

    @Override
    public byte getStatus() {
        return status;
    }

    /** A profile can sign in only with a saved password. */
    @Override
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(token);
    }

    @Override
    public boolean isPushEnabled() {
        return active && isLoggedIn();
    }

    /** True for the account that is signed in on this device. */
    public boolean isEnabled() {
        return active;
    }

    @Override
    public boolean hasAvatar() {
        return !TextUtils.isEmpty(avatarUrl);
    }

    @Override
    public Uri getAvatar(Context context, int size) {
        return hasAvatar() ? Uri.parse(avatarUrl) : Uri.EMPTY;
    }
}
