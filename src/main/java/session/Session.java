package session;

import kotlinx.coroutines.CoroutineScope;
import profile.ProfileContext;

/**
 * The signed-in profile's session as the older screens see it: the scope its work runs in and
 * its account.
 */
public class Session {
    public final ProfileContext profileContext;
    public final CoroutineScope scope;
    public boolean closed;

    public Session(ProfileContext profileContext) {
        this.profileContext = profileContext;
        this.scope = (CoroutineScope) profileContext.scope;
    }

    public ContactItem getProfile() {
        return new ContactItem(profileContext.getProfile());
    }

    /** The account's own settings the background service reads: whether the status icon is on. */
    public UserData userData() {
        return new UserData(pl.pellefen.preferences.AppPreferences.getInstance(profileContext.appContext).sharedPreferences
                .getBoolean("gg_service_icon", false));
    }

    public static final class UserData {
        private final boolean enabled;

        UserData(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
