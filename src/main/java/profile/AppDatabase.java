package profile;

import android.content.Context;
import android.database.ContentObserver;

import app.input.MultiHolder;
import app.profiles.ProfileCursor;
import app.profiles.ProfilesContract;
import de.greenrobot.event.EventBus;
import events.ActiveProfileChangedEvent;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The accounts stored by the profiles provider and the one that is signed in: profileState holds
 * its Profile and profileHolder its ProfileContext (both null while no account is active).
 */
public final class AppDatabase {
    public static volatile AppDatabase instance;

    public final Context appContext;
    /** Kind 28 over the content resolver: the queries of the profiles table. */
    public final MultiHolder multiHolder;
    /** The content resolver (b) the profiles provider is reached through. */
    public final T1.e_2 holder;
    public final MutableStateFlow profileState = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow profileHolder = StateFlowKt.MutableStateFlow(null);
    private boolean initialized;

    public AppDatabase(Context context) {
        this.appContext = context.getApplicationContext();
        this.multiHolder = new MultiHolder(28, this.appContext.getContentResolver());
        this.holder = new T1.e_2(this.appContext.getContentResolver());
        this.appContext.getContentResolver().registerContentObserver(ProfilesContract.CONTENT_URI, true, new ContentObserver(new android.os.Handler(android.os.Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                reload();
            }
        });
    }

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = new AppDatabase(context);
                }
            }
        }
        return instance;
    }

    public static AppDatabase get(Context context) {
        return getInstance(context);
    }

    /** profileState typed for Kotlin callers. */
    @SuppressWarnings("unchecked")
    public kotlinx.coroutines.flow.MutableStateFlow<Profile> profileState() {
        return profileState;
    }

    public MutableStateFlow getProfileState() {
        return profileState;
    }

    public MutableStateFlow profileHolder() {
        return profileHolder;
    }

    /** The signed-in account as one read: current is its ProfileContext (null while none). */
    public static final class State {
        public final Object current;
        public final Object profileContext;
        public final Object profile;
        public final Object value;
        public final Object context;

        State(Object current) {
            this.current = current;
            this.context = current;
            this.profileContext = current;
            this.profile = current;
            this.value = current;
        }
    }

    public State getState() {
        initialize();
        return new State(profileHolder.getValue());
    }

    public State getHolder() {
        return getState();
    }

    public State getProfileHolder() {
        return getState();
    }

    public State state() {
        return getState();
    }

    public State getCurrentSession() {
        return getState();
    }

    public State getProfiles() {
        return getState();
    }

    public State getProfileContext() {
        return getState();
    }

    /** The stored gender of the account with this id: 1 female, 2 male, 0 unknown. */
    public int getGenderByAuthId(long id) {
        android.database.Cursor cursor = appContext.getContentResolver().query(ProfilesContract.CONTENT_URI,
                new String[]{"gender"}, "_id = ?", new String[]{String.valueOf(id)}, null);
        if (cursor == null) {
            return 0;
        }
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /** Loads the active account once: the first row the provider marks active. */
    public synchronized void initialize() {
        if (initialized) {
            return;
        }
        initialized = true;
        setActive(readActive());
    }

    private Profile readActive() {
        ProfileCursor cursor = multiHolder.queryActiveAccounts(false);
        try {
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(cursor.idColumn);
                int number = Integer.parseInt(cursor.getString(cursor.ggNumberColumn));
                Profile profile = new Profile(id, number);
                readRow(profile, cursor);
                return profile;
            }
            return null;
        } finally {
            cursor.close();
        }
    }

    /** The row's stored values that the profile carries (a column the cursor lacks is left as it is). */
    private static void readRow(Profile profile, ProfileCursor cursor) {
        if (cursor.nameColumn >= 0 && !cursor.isNull(cursor.nameColumn)) {
            profile.displayName = cursor.getString(cursor.nameColumn);
        }
        if (cursor.ggStatusColumn >= 0) {
            profile.status = (byte) cursor.getInt(cursor.ggStatusColumn);
        }
        if (cursor.avatarVersionColumn >= 0) {
            profile.avatarVersion = cursor.getLong(cursor.avatarVersionColumn);
        }
        if (cursor.braledexVersionColumn >= 0) {
            profile.braledexVersion = cursor.getInt(cursor.braledexVersionColumn);
        }
        if (cursor.ageColumn >= 0) {
            profile.age = cursor.getInt(cursor.ageColumn);
        }
        if (cursor.genderColumn >= 0) {
            profile.gender = cursor.getInt(cursor.genderColumn);
        }
        if (cursor.cityColumn >= 0 && !cursor.isNull(cursor.cityColumn)) {
            profile.city = cursor.getString(cursor.cityColumn);
        }
        if (cursor.aboutColumn >= 0 && !cursor.isNull(cursor.aboutColumn)) {
            profile.about = cursor.getString(cursor.aboutColumn);
        }
        if (cursor.isCompanyColumn >= 0) {
            profile.isCompany = cursor.getInt(cursor.isCompanyColumn) != 0;
        }
        if (cursor.firstConnectionAfterLoginColumn >= 0) {
            profile.firstConnectionAfterLogin = cursor.getInt(cursor.firstConnectionAfterLoginColumn) != 0;
        }
        if (cursor.ggPasswordColumn >= 0 && !cursor.isNull(cursor.ggPasswordColumn)) {
            profile.password = com.google.android.gms.internal.measurement.v1_2.n(cursor.getBlob(cursor.ggPasswordColumn));
        }
        if (cursor.savePasswordColumn >= 0) {
            profile.savePassword = cursor.getInt(cursor.savePasswordColumn) != 0;
        }
        if (cursor.aiBotEnabledColumn >= 0) {
            profile.aiBotEnabled = cursor.getInt(cursor.aiBotEnabledColumn) != 0;
        }
    }

    /**
     * After a change in the profiles provider: when another account became the active one (or
     * none is), switches to it and posts ActiveProfileChangedEvent.
     */
    public void reload() {
        Profile old;
        Profile now;
        synchronized (this) {
            if (!initialized) {
                return;
            }
            old = (Profile) profileState.getValue();
            now = readActive();
            if ((old == null ? 0L : old.id) == (now == null ? 0L : now.id)) {
                return;
            }
            setActive(now);
        }
        ActiveProfileChangedEvent event = new ActiveProfileChangedEvent(old == null ? 0 : old.number, now == null ? 0 : now.number,
                old == null ? 0L : old.id, now == null ? 0L : now.id);
        EventBus.getDefault().post(event);
        broadcast.AppEvents.events.tryEmit(event);
    }

    /** Makes the profile the signed-in one (null: none), closing the previous one's context. */
    public synchronized void setActive(Profile profile) {
        ProfileContext previous = (ProfileContext) profileHolder.getValue();
        if (previous != null) {
            previous.closed = true;
        }
        profileState.setValue(profile);
        profileHolder.setValue(profile == null ? null : new ProfileContext(appContext, profile));
    }

    /**
     * The profile context an intent is for: the signed-in account's, which is loaded by then
     * (initialize runs at start), so the call does not suspend.
     */
    public static Object resolveProfile(AppDatabase database, android.content.Intent intent, Object continuation) {
        database.initialize();
        return database.profileHolder.getValue();
    }

    /** Drops the loaded account; the next initialize reads it from the provider again. */
    public synchronized void close() {
        setActive(null);
        initialized = false;
    }
}
