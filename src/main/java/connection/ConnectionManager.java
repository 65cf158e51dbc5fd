package connection;

import android.content.Context;

import profile.AppDatabase;
import profile.Profile;
import profile.ProfileContext;
import session.ContactItem;
import session.Session;

/**
 * Access to the signed-in profile's session for the older screens; the session is the one the
 * app database holds for the active profile.
 */
public class ConnectionManager {
    public static volatile ConnectionManager instance;

    public final Context context;

    public ConnectionManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ConnectionManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ConnectionManager.class) {
                if (instance == null) instance = new ConnectionManager(context);
            }
        }
        return instance;
    }

    /** The active profile's session, or null when no profile is signed in. */
    public Session getSession() {
        ProfileContext profileContext = (ProfileContext) AppDatabase.getInstance(context).profileHolder().getValue();
        return profileContext == null ? null : new Session(profileContext);
    }

    public Session currentSession() {
        return getSession();
    }

    /** The active account, or null when no profile is signed in. */
    public ContactItem getCurrentContact() {
        Profile profile = (Profile) AppDatabase.getInstance(context).getProfileState().getValue();
        return profile == null ? null : new ContactItem(profile);
    }
}
