/*
 * Keeps one profile's chat list and the participant objects those chats refer to, and tells
 * registered listeners of changes. Participants are cached in interlocutors by identifier type and
 * value, so each GG number maps to one shared Conversation, which contactStore events bind to the
 * matching contact. Chats live in two lists: chats, with the newest opened at the front, and
 * inactiveChats, filled from the server's recent list. Lookups scan both lists, and openChat moves
 * a chat from the second to the first. init queues start-up on the single-thread executor, and
 * callers block on initLatch through awaitInitialized or ensureLoaded; listener callbacks run on
 * the profile's eventExecutor.
 */
package chat2;

import android.content.Context;
import android.content.SharedPreferences;

import app.chat2.MessageSyncManager;
import app.chat5.ChatType;
import app.chat5.ConversationListener;
import app.chat5.IdentifierType;
import app.concurrent.DiscardRejectionPolicy;
import app.concurrent.LoggingThreadPoolExecutor;
import app.concurrent.PriorityThreadFactory;
import app.contacts2.Contact;
import app.contacts2.ContactsManager;
import app.contacts2.GroupListenerAdapter;
import app.conversation2.LastConversation;
import app.session.AccountSessionManager;
import pl.pellefen.preferences.AppPreferences;
import profile.Profile;
import profile.ProfileContext;
import profile.ProfileHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * One profile's chats and chat participants. Start-up (ConversationSyncTask 4) runs on executor and
 * opens initLatch; listeners are told of changes on eventExecutor.
 */
public final class ChatManager implements SharedPreferences.OnSharedPreferenceChangeListener, pl.pellefen.chats.ChatRepository {
    public final Context appContext;
    public final ProfileContext profileContext;
    public final Profile accountStore;
    /** The chat limit's reward request: null while one runs, then its result (ServiceSuccess or a PassError). */
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> ioScope = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(pl.pellefen.net.client.passer.ServiceSuccess.INSTANCE);
    public final AccountSessionManager ggServiceHolder;
    public final ContactsManager contactStore;
    public final SharedPreferences appPreferences;
    public final SharedPreferences notificationPreferences;
    public final LoggingThreadPoolExecutor executor;
    /** Posts this profile's message notifications. */
    public final MessageSyncManager messageSender;
    public final Executor eventExecutor;
    /**
     * A copy-on-write set, so the callback loops can iterate it while listeners are added or
     * removed from other threads, and adding a listener twice keeps one entry.
     */
    public final CopyOnWriteArraySet<ConversationListener> listeners = new CopyOnWriteArraySet<>();
    /** Chats opened on this device, newest activity first. */
    public final CopyOnWriteArrayList<ChatController> chats = new CopyOnWriteArrayList<>();
    /** Chats known from the server's conversation list that were not opened here. */
    public final CopyOnWriteArrayList<ChatController> inactiveChats = new CopyOnWriteArrayList<>();
    /**
     * The same list object as inactiveChats, not a copy, so changes made through either name show
     * in both.
     */
    public final CopyOnWriteArrayList<ChatController> extraChats = inactiveChats;
    /**
     * getInterlocutor fills this with putIfAbsent, so concurrent callers asking for the same key
     * end up sharing one Conversation.
     */
    public final ConcurrentHashMap<TypedValueKey, Conversation> interlocutors = new ConcurrentHashMap<>();
    /**
     * A count of one, released by start-up or by close; isInitialized reads it as done once it
     * reaches zero.
     */
    public final CountDownLatch initLatch = new CountDownLatch(1);
    public volatile boolean closed;
    /**
     * ensureLoaded fetches the server list only while loading is false and active is true.
     */
    public volatile boolean loading;
    public volatile boolean active = true;
    public volatile boolean syncing;
    /**
     * Read by reloadPreferences from the notify_every_message setting, false when the key is
     * absent.
     */
    public volatile boolean notifyEveryMessage;
    /** The sound of a new message, as the settings give it. */
    public volatile android.net.Uri soundUri;

    /** Binds participants to the contacts that carry their GG number, as contacts come and go. */
    public final GroupListenerAdapter updateCallback = new GroupListenerAdapter() {
        @Override
        public void onContactAdded(Contact contact) {
            bindContact(contact, contact);
        }

        @Override
        public void onContactChanged(Contact contact) {
            bindContact(contact, contact);
        }

        @Override
        public void onContactRemoved(Contact contact) {
            // Passing null detaches the participant from the removed contact; adds and changes
            // bind the contact itself.
            bindContact(contact, null);
        }
    };

    public ChatManager(Context context, ProfileContext profileContext) {
        this.appContext = context.getApplicationContext();
        this.profileContext = profileContext;
        this.accountStore = profileContext.getProfile();
        this.ggServiceHolder = (AccountSessionManager) AccountSessionManager.contactsReset.getOrCreate(this.appContext);
        this.contactStore = profileContext.getClient();
        this.appPreferences = ((AppPreferences) AppPreferences.factory.get(this.appContext)).prefs;
        this.notificationPreferences = this.appContext.getSharedPreferences("notifications", Context.MODE_PRIVATE);
        // One thread and an unbounded queue, so tasks queued here run one at a time in the order
        // they were queued.
        this.executor = new LoggingThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), new PriorityThreadFactory("Chats Executor"), new DiscardRejectionPolicy());
        synchronized (profileContext) {
            this.eventExecutor = profileContext.listenerExecutor;
        }
        // Built last, after the other fields are assigned, because it is handed this manager.
        this.messageSender = new MessageSyncManager(this.appContext, this.contactStore, this);
    }

    /** The chat manager of the profile that the context (an activity of a signed-in profile) holds. */
    public static ChatManager getInstance(Context context) {
        // Throws IllegalStateException when the context is not a ProfileHolder or holds no profile
        // context; no manager is created here.
        if (context instanceof ProfileHolder) {
            ProfileContext profileContext = ((ProfileHolder) context).getProfileContext();
            if (profileContext != null) {
                return profileContext.getStorage();
            }
        }
        throw new IllegalStateException("No profile for " + context);
    }

    /** The message sync manager under the name the chat tasks read it by. */
    public final MessageSyncManager getNotifier() {
        return this.messageSender;
    }

    /** The public directory's contact info (names, avatar times) that a chat's contact is filled from. */
    public final app.braledex.BraledexRepository getContactInfoService() {
        return app.braledex.BraledexRepository.get(this.appContext);
    }

    public final boolean isInitialized() {
        // True after start-up or after close, since both count the latch down; isReady also rules
        // out the closed case.
        return this.initLatch.getCount() == 0L;
    }

    public final boolean isReady() {
        return isInitialized() && !this.closed;
    }

    public final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Chats manager is not initialized");
        }
    }

    public final void awaitInitialized() {
        // Waits with no timeout; an interrupt is rethrown as an unchecked RuntimeException with
        // the cause kept.
        try {
            this.initLatch.await();
        } catch (InterruptedException e) {
            throw new RuntimeException("Initialization failed", e);
        }
    }

    /** Waits for start-up; when the server list is due, fetches it first. */
    public final void ensureLoaded() {
        awaitInitialized();
        // The fetch runs inline on the caller's thread rather than on executor, and only while
        // both lists are empty, so once any chat is known later calls return right after the wait.
        if (!this.loading && this.active && this.inactiveChats.isEmpty() && this.chats.isEmpty()) {
            new ConversationSyncTask(this, 0).run();
        }
    }

    /** The suspending form of ensureLoaded (LoadContinuation re-enters here). */
    public final Object load(Object continuation) {
        // Always returns Unit, blocking the calling thread instead of suspending.
        ensureLoaded();
        return kotlin.Unit.INSTANCE;
    }

    public final synchronized void close() {
        // With the lock and this flag, a second call does nothing.
        if (this.closed) {
            return;
        }
        this.closed = true;
        // Releasing the latch wakes threads blocked in awaitInitialized even if start-up has not
        // finished, so isInitialized alone does not mean the manager is usable; isReady does.
        this.initLatch.countDown();
        this.contactStore.removeListener(this.updateCallback);
        this.notificationPreferences.unregisterOnSharedPreferenceChangeListener(this);
        this.appPreferences.unregisterOnSharedPreferenceChangeListener(this);
        this.executor.close();
    }

    public final void addListener(ConversationListener listener) {
        // Listeners offered after close are ignored.
        if (!this.closed) {
            this.listeners.add(listener);
        }
    }

    public final void removeListener(ConversationListener listener) {
        this.listeners.remove(listener);
    }

    public final List<ChatController> getChats() {
        // Returns a snapshot, so edits to it leave the manager alone and later opens do not show;
        // inactiveChats are not included.
        return new ArrayList<>(this.chats);
    }

    public final int countUnread() {
        int count = 0;
        for (ChatController chat : this.chats) {
            // Negative unread counts count as zero, e.g. counts 3, -1 and 2 give 5.
            count += Math.max(0, chat.getUnread());
        }
        return count;
    }

    public final void reloadSoundUri() {
        this.soundUri = sound.SoundSettings.messageSoundUri(this.appContext);
    }

    public final void reloadPreferences() {
        this.notifyEveryMessage = this.notificationPreferences.getBoolean("notify_every_message", false);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Any key change in either preferences file re-reads the notify setting, and listeners get
        // onStatusChanged whatever the key was; the sound is not reloaded here.
        reloadPreferences();
        if (!this.closed && !this.listeners.isEmpty()) {
            this.eventExecutor.execute(() -> {
                for (ConversationListener listener : this.listeners) {
                    listener.onStatusChanged(this);
                }
            });
        }
    }

    // Participants

    /** The participant with this GG number, created on first use and bound to its contact. */
    public final Conversation requireInterlocutor(int ggNumber) {
        // The number becomes its decimal string, so 12345 gives the key (GG_NUMBER, "12345").
        return getInterlocutor(IdentifierType.GG_NUMBER, String.valueOf(ggNumber));
    }

    public final Conversation getInterlocutor(IdentifierType type, String value) {
        TypedValueKey key = new TypedValueKey(type, value);
        Conversation found = this.interlocutors.get(key);
        if (found != null) {
            return found;
        }
        Conversation created = new Conversation(this, type, value);
        // Stored under created.value, the value as Conversation holds it.
        Conversation previous = this.interlocutors.putIfAbsent(new TypedValueKey(type, created.value), created);
        // Another thread stored one first: its instance is returned and the new one dropped, so
        // callers share the map's object.
        if (previous != null) {
            return previous;
        }
        // Only the thread that won the insert binds, and only when the participant reports online
        // and the contact store is ready; later contact events go through bindContact.
        if (created.isOnline() && this.contactStore.isReady()) {
            created.bindRemoteData(this.contactStore.getContactByGgNumber(created.numericValue));
        }
        return created;
    }

    final void bindContact(Contact contact, Contact bound) {
        // A contact without a GG number has no participant to bind.
        if (!contact.hasGgNumber()) {
            return;
        }
        Conversation participant = this.interlocutors.get(new TypedValueKey(IdentifierType.GG_NUMBER, String.valueOf(contact.ggNumber)));
        // Participants not created yet are skipped; getInterlocutor binds them when it creates
        // them.
        if (participant != null) {
            participant.bindRemoteData(bound);
        }
    }

    // Chats

    /** Key of the one-to-one chat with this number, for findChat. */
    public final TypedValueKey chatKey(int ggNumber) {
        return new TypedValueKey(IdentifierType.GG_NUMBER, String.valueOf(ggNumber));
    }

    public final ChatController findChat(TypedValueKey key) {
        for (ChatController chat : allChats()) {
            Conversation owner = chat.owner;
            // Only NORMAL chats whose owner matches both type and value qualify, so conferences
            // never match; the first hit wins, with chats searched before inactiveChats.
            if (chat.getType() == ChatType.NORMAL && owner != null && owner.type == key.type && owner.value.equals(key.value)) {
                return chat;
            }
        }
        return null;
    }

    /** A conference by its server id, or any chat by its local id. */
    public final ChatController findChatById(long id) {
        for (ChatController chat : allChats()) {
            // The server id is compared only for synced chats, the local chatId for all of them.
            if ((chat.isSynced() && chat.serial == id) || chat.chatId == id) {
                return chat;
            }
        }
        return null;
    }

    /** Another open chat with the same participants as this one. */
    public final ChatController findChatForContact(ChatController chat, boolean includeSelf) {
        for (ChatController candidate : allChats()) {
            // Participants are compared with equals; with includeSelf false the same chat object
            // is skipped.
            if ((includeSelf || candidate != chat) && candidate.getType() == chat.getType() && candidate.participants.equals(chat.participants)) {
                return candidate;
            }
        }
        return null;
    }

    /** The one-to-one chat with the interlocutor, if there is one. */
    public final ChatController findChatForInterlocutor(Conversation interlocutor) {
        return findChat(new TypedValueKey(interlocutor.type, interlocutor.value));
    }

    /**
     * Synchronized like the other chat-creating methods, so two callers cannot both miss and
     * create a second chat for one interlocutor.
     */
    public final synchronized ChatController getOrCreateChatFor(Conversation interlocutor) {
        ChatController chat = findChat(new TypedValueKey(interlocutor.type, interlocutor.value));
        if (chat == null) {
            // A new one-to-one chat gets id 0, with the interlocutor as owner and only
            // participant.
            chat = new ChatController(this, ChatType.NORMAL, 0L);
            chat.owner = interlocutor;
            chat.participants.add(interlocutor);
        }
        return openChat(chat);
    }

    public final ChatController getOrCreateChatByNumber(int ggNumber) {
        return getOrCreateChatFor(requireInterlocutor(ggNumber));
    }

    /** The chat with this number, open in the chat list. */
    public final ChatController openChat(int ggNumber) {
        return getOrCreateChatByNumber(ggNumber);
    }

    public final synchronized ChatController getOrCreateConferenceChat(long conferenceId) {
        ChatController chat = findChatById(conferenceId);
        if (chat == null) {
            // A new conference chat takes conferenceId as its id, and no participants are added
            // here.
            chat = new ChatController(this, ChatType.CONFERENCE, conferenceId);
        }
        return openChat(chat);
    }

    public final ChatController getOrCreateConference(long conferenceId) {
        return getOrCreateConferenceChat(conferenceId);
    }

    /** The participants with these GG numbers. */
    public final List<Conversation> createMembers(int... ggNumbers) {
        // Order is kept, and a repeated number gives the same Conversation twice.
        ArrayList<Conversation> members = new ArrayList<>(ggNumbers.length);
        for (int ggNumber : ggNumbers) {
            members.add(requireInterlocutor(ggNumber));
        }
        return members;
    }

    /** Starts the manager (ConversationSyncTask 4) unless it started or closed already. */
    public final synchronized void init() {
        if (!isInitialized() && !this.closed) {
            // Start-up is queued rather than run, so callers that need its results must wait with
            // awaitInitialized.
            this.executor.execute(new ConversationSyncTask(this, 4));
        }
    }

    final synchronized ChatController openChat(ChatController chat) {
        // A chat already in chats keeps its place; otherwise it leaves inactiveChats and goes to
        // the front, and listeners are told.
        if (!this.chats.contains(chat)) {
            this.inactiveChats.remove(chat);
            this.chats.add(0, chat);
            dispatch(new ListenerDispatchTask(this, chat, 4));
        }
        return chat;
    }

    /** Takes the chat off the list; true when it was listed. */
    public final synchronized boolean removeChat(ChatController chat) {
        // The non-short-circuit | makes both lists drop the chat even when the first removal
        // succeeds.
        boolean removed = this.chats.remove(chat) | this.inactiveChats.remove(chat);
        if (removed) {
            dispatch(new ListenerDispatchTask(this, chat, 2));
        }
        return removed;
    }

    final ArrayList<ChatController> allChats() {
        // Active chats come first, so every lookup prefers them over inactive ones.
        ArrayList<ChatController> all = new ArrayList<>(this.chats);
        all.addAll(this.inactiveChats);
        return all;
    }

    /** Adds the server's recent conversations that are not known here yet. */
    public final synchronized void applyChatUpdates(List<LastConversation> conversations) {
        for (LastConversation last : conversations) {
            long uin = last.getInterlocutorUin();
            // Entries without a positive number have no participant and are skipped.
            if (uin <= 0) {
                continue;
            }
            Conversation interlocutor = requireInterlocutor((int) uin);
            ChatController chat = findChat(new TypedValueKey(interlocutor.type, interlocutor.value));
            if (chat == null) {
                chat = new ChatController(this, ChatType.NORMAL, 0L);
                chat.owner = interlocutor;
                chat.participants.add(interlocutor);
                // New chats from the server go to inactiveChats, not chats, and no listener event
                // is sent.
                this.inactiveChats.add(chat);
            }
            // Last activity only moves forward: a stored 500 with a server time of 300 stays 500.
            chat.lastActivity = Math.max(chat.lastActivity, last.lastMessageTime);
        }
    }

    // Listener events

    final void dispatch(Runnable event) {
        // Events are dropped when closed or when nobody listens at that moment; a listener added
        // later does not get them.
        if (!this.closed && !this.listeners.isEmpty()) {
            this.eventExecutor.execute(event);
        }
    }

    public final void notifyRefresh(boolean success) {
        dispatch(() -> {
            for (ConversationListener listener : this.listeners) {
                listener.onVisibilityChanged(false);
            }
        });
    }

    public final void notifyListChanged(List chats) {
        // Copied at call time, so listeners see the list as it was even if the caller changes it
        // afterwards.
        ArrayList copy = new ArrayList(chats);
        dispatch(() -> {
            for (ConversationListener listener : this.listeners) {
                listener.onListChanged(copy);
            }
        });
    }

    public final void notifyMessageChanged(ScheduledMessage message) {
        dispatch(() -> {
            for (ConversationListener listener : this.listeners) {
                listener.onEvent(message);
            }
        });
    }

    final void notifyMessageReceived(Conversation sender) {
        // New messages of chats not on screen are posted as notifications.
        kotlinx.coroutines.BuildersKt.launch(this.messageSender.getScopeHolder(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> this.messageSender.syncConversations(this.chats, this.accountStore, continuation));
        // The notification sync above starts even when closed or with no listeners; only this
        // listener step goes through dispatch's checks.
        dispatch(() -> {
            for (ConversationListener listener : this.listeners) {
                listener.onMessageReceived(sender);
            }
        });
    }

    /** A chat shown (onActivated) or hidden (onAdded) on screen. */
    final void notifyVisibility(ChatController chat, boolean visible) {
        dispatch(() -> {
            for (ConversationListener listener : this.listeners) {
                if (visible) {
                    listener.onActivated(chat);
                } else {
                    listener.onAdded(chat);
                }
            }
        });
    }

}
