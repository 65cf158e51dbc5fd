/*
 * Keeps a process-wide instance, built on the first getInstance with that call's context.
 * getActiveProfile reads the current profile from AppDatabase afresh on every call and wraps it
 * with the database's profile context. Listeners sit in a copy-on-write set. The content observer
 * is registered on the profiles URI when the first listener arrives and unregistered when the last
 * one leaves, and each change it reports is passed to every listener on the main thread.
 */
package pl.pellefen.profiles;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArraySet;

import app.profiles.ProfilesContract;
import pl.pellefen.profiles.provider.ProfileProvider;
import profile.AppDatabase;

/**
 * The signed-in account as AppDatabase holds it, and the listeners told on the main thread when
 * the profiles provider reports a change.
 */
public final class ProfileManager implements ProfileSource {
    /**
     * Volatile so that the unlocked first read in getInstance sees a fully built manager.
     */
    private static volatile ProfileManager instance;

    private final Context appContext;
    private final ProfileProvider queries;
    private final CopyOnWriteArraySet<ProfileListener> listeners = new CopyOnWriteArraySet<>();
    /**
     * Its handler runs on the main looper; each change reads the active profile once and hands
     * that same object, possibly null, to every listener.
     */
    private final ContentObserver observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange) {
            ActiveProfile active = getActiveProfile();
            for (ProfileListener listener : listeners) {
                listener.onProfileChanged(active);
            }
        }
    };
    /**
     * Read and written only inside the synchronized add and remove methods.
     */
    private boolean observing;

    public ProfileManager(Context context, ProfileProvider queries) {
        this.appContext = context.getApplicationContext();
        this.queries = queries;
    }

    public static ProfileManager getInstance(Context context) {
        ProfileManager manager = instance;
        if (manager == null) {
            synchronized (ProfileManager.class) {
                manager = instance;
                if (manager == null) {
                    manager = new ProfileManager(context, new ProfileProvider(context));
                    instance = manager;
                }
            }
        }
        return manager;
    }

    public static ProfileManager get(Context context) {
        return getInstance(context);
    }

    /** The signed-in account, or null when none is. */
    @Override
    public ActiveProfile getActiveProfile() {
        AppDatabase database = AppDatabase.getInstance(appContext);
        database.initialize();
        profile.Profile current = (profile.Profile) database.getProfileState().getValue();
        if (current == null) {
            return null;
        }
        return new ActiveProfile(new Profile(current, true), (profile.ProfileContext) database.profileHolder().getValue());
    }

    public Profile getCurrentProfile() {
        ActiveProfile active = getActiveProfile();
        return active == null ? null : active.getProfile();
    }

    public ProfileProvider getQueries() {
        return queries;
    }

    @Override
    public synchronized void addListener(ProfileListener listener) {
        listeners.add(listener);
        if (!observing) {
            observing = true;
            // notifyForDescendants is true, so changes to any URI below the profiles URI also
            // trigger onChange.
            appContext.getContentResolver().registerContentObserver(ProfilesContract.CONTENT_URI, true, observer);
        }
    }

    @Override
    public synchronized void removeListener(ProfileListener listener) {
        listeners.remove(listener);
        // Unregistering once the set is empty lets a later addListener register the observer
        // again.
        if (observing && listeners.isEmpty()) {
            observing = false;
            appContext.getContentResolver().unregisterContentObserver(observer);
        }
    }
}
