package app.list;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

import profile.AppDatabase;
import profile.ProfileContext;

/** The chat list models of the profiles, one a profile, and the profile contexts they read. */
public final class ChatListStore {
    public final Context appContext;
    private final ConcurrentHashMap<Long, ChatListModel> models = new ConcurrentHashMap<>();

    public ChatListStore(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public ProfileContext getActiveProfileContext() {
        return (ProfileContext) AppDatabase.getInstance(appContext).getState().current;
    }

    /** The context of that profile while it is the active one, else null. */
    public ProfileContext findProfileContext(long profileId) {
        ProfileContext context = getActiveProfileContext();
        return context != null && context.getProfile().id == profileId ? context : null;
    }

    public ChatListModel getModel(long profileId) {
        return models.computeIfAbsent(profileId, id -> new ChatListModel(this, id));
    }
}
