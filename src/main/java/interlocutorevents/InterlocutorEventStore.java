/*
 * Keeps one ChatListModel per account id in a single process-wide store, created on first use by
 * getInstance. get creates a model when it is first asked for and calls start on every call. A
 * model made before its account signed in therefore attaches on a later read.
 */
package interlocutorevents;

import android.content.Context;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

/** The interlocutor events of every account, one ChatListModel each. */
public final class InterlocutorEventStore {
    private static volatile InterlocutorEventStore instance;

    private final Context appContext;
    private final ConcurrentHashMap<Long, ChatListModel> models = new ConcurrentHashMap<>();

    private InterlocutorEventStore(Context context) {
        appContext = context.getApplicationContext();
    }

    public static InterlocutorEventStore getInstance(Context context) {
        if (instance == null) {
            synchronized (InterlocutorEventStore.class) {
                if (instance == null) {
                    instance = new InterlocutorEventStore(context);
                }
            }
        }
        return instance;
    }

    /** The account's model, following its chats from the first read on. */
    public ChatListModel get(long profileId) {
        // computeIfAbsent makes concurrent first reads for one account share a single model.
        ChatListModel model = models.computeIfAbsent(profileId, id -> new ChatListModel(appContext, id));
        model.start();
        return model;
    }

    public Collection<InterlocutorEventItem> getEvents(long profileId) {
        // Returns the model's live list, not a copy; it stays empty until the model has started.
        return get(profileId).events;
    }
}
