package chat2;

import app.chat5.ChatType;
import app.chat5.Member;
import app.chat5.ObservableStringMap;
import app.contacts2.Contact;
import app.coroutines.MutableStateFlow;
import app.coroutines.StateFlowKt;
import app.session.AccountState;
import async.Deferred;
import pl.pellefen.ggservice.GGService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A one-to-one chat or a conference: its participants, its messages in time order and its read
 * state. Sent messages are handed to the messaging session (AccountState.attributes, keyed by the
 * request id, until the server acknowledges them).
 */
public final class ChatController implements app.chat5.Conversation, pl.pellefen.chats.ChatPeer {
    static final AtomicLong idCounter = new AtomicLong(0);

    public final ChatManager context;
    public final ChatType type;
    public final long chatId = idCounter.incrementAndGet();
    public final long createdAt = System.currentTimeMillis();
    public volatile long serial;
    public volatile Conversation owner;
    public final CopyOnWriteArrayList<Conversation> participants = new CopyOnWriteArrayList<>();
    /** Messages and events, oldest first. */
    public final CopyOnWriteArrayList<Message2> messages = new CopyOnWriteArrayList<>();
    public final ObservableStringMap stamp;
    /** True while the chat is blocked for sending (the interlocutor blocked, or the conference left). */
    public final MutableStateFlow<Boolean> blocked = StateFlowKt.mutableStateFlow(Boolean.FALSE);
    public volatile long lastActivity;
    public volatile long lastReadTime;
    public volatile int unread;
    public volatile short mode;
    public volatile boolean visible;
    /** The archive flag (a closed conference); isArchived() tells a one-to-one chat. */
    public volatile boolean archived;
    public volatile boolean alertPending;
    /** A conference first met in a push, not yet confirmed by the server. */
    public volatile boolean leavePending;
    public volatile boolean refreshScheduled;
    public volatile Message2 policy;
    public volatile CharSequence title;

    public ChatController(ChatManager manager, ChatType type, long serial) {
        this.context = manager;
        this.type = type;
        this.serial = serial;
        this.stamp = new ObservableStringMap(manager, this);
    }

    /** A chat that the server does not know yet (a conference being set up). */
    public ChatController(ChatManager manager, ChatType type) {
        this(manager, type, 0L);
    }

    /**
     * Adds people: a conference known to the server asks it (its membership notices add them); a
     * new conference of two or more, unlike any open chat, opens and asks the server to create it.
     */
    public final void addMembers(List<Conversation> members) {
        GGService service = this.context.ggServiceHolder.ggService;
        if (this.type == ChatType.CONFERENCE && !isPending()) {
            if (service != null) {
                service.postMessage(new Object[]{this, members}, 28, this.context.ggServiceHolder.nextRequestId(this.context.accountStore.id), 0);
            }
            return;
        }
        setMembers(members);
        if (isPending() && this.participants.size() > 1 && this.context.findChatForContact(this, false) == null) {
            this.context.openChat(this);
            if (service != null) {
                service.postMessage(this, 26, 0, 0);
            }
        }
    }

    /** A created conference goes by its server id (its profile, its contact); any other chat by its local id. */
    @Override
    public final long getId() {
        return this.type == ChatType.CONFERENCE && this.serial != 0L ? this.serial : this.chatId;
    }

    @Override
    public final int getContactId() {
        Conversation interlocutor = this.owner;
        return this.type == ChatType.NORMAL && interlocutor != null ? interlocutor.numericValue : 0;
    }

    /** An inactive chat is no longer taken for one whose screen shows. */
    @Override
    public final void setActive(boolean active) {
        this.visible = active;
    }

    @Override
    public final ChatType getType() {
        return this.type;
    }

    @Override
    public final long getSerial() {
        return this.serial;
    }

    @Override
    public final long getCreationTime() {
        return this.createdAt;
    }

    /** Conferences are kept in step with the server by their id. */
    @Override
    public final boolean isSynced() {
        return this.type == ChatType.CONFERENCE;
    }

    @Override
    public final Member getOwner() {
        return this.owner;
    }

    /** A conference's owner contact is the account's own participant (the chat screen reads it for both kinds). */
    @Override
    public final Member getOwnerContact() {
        Conversation owner = this.owner;
        return owner != null || this.type != ChatType.CONFERENCE ? owner : this.context.requireInterlocutor(this.context.accountStore.number);
    }

    @Override
    public final void setOwner(Member member) {
        this.owner = (Conversation) member;
        addMessage((Conversation) member);
    }

    @Override
    public final void setHost(Member member) {
        setOwner(member);
    }

    /** The participants (for a title built from their names). */
    @Override
    public final List getMessages() {
        return Collections.unmodifiableList(this.participants);
    }

    @Override
    public final List getMembers() {
        return Collections.unmodifiableList(this.participants);
    }

    @Override
    public final int getCount() {
        return this.participants.size();
    }

    public final boolean contains(Conversation participant) {
        return this.participants.contains(participant);
    }

    /** Adds a participant; false when already in the chat. */
    @Override
    public final boolean addMessage(Conversation participant) {
        boolean added = this.participants.addIfAbsent(participant);
        if (added && this.type == ChatType.CONFERENCE) {
            // listeners take onMessageSent with a participant as the conference's membership change (as removeParticipant)
            this.context.dispatch(new ChatUpdateDispatchTask(this.context, this, participant, 0));
        }
        return added;
    }

    /** Takes a participant out; false when not in the chat. Listeners hear it as addMessage's change. */
    public final boolean removeParticipant(Conversation participant) {
        boolean removed = this.participants.remove(participant);
        if (removed && this.type == ChatType.CONFERENCE) {
            this.context.dispatch(new ChatUpdateDispatchTask(this.context, this, participant, 0));
        }
        return removed;
    }

    @Override
    public final void removeMember(Member member) {
        this.participants.remove(member);
    }

    @Override
    public final void setMembers(List members) {
        for (Object member : members) {
            addMessage((Conversation) member);
        }
    }

    @Override
    public final boolean hasParticipant(Contact contact) {
        for (Conversation participant : this.participants) {
            if (participant.remoteData == contact) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final ObservableStringMap getStamp() {
        return this.stamp;
    }

    /** The text typed but not sent yet (kept while the chat screen is away). */
    @Override
    public final CharSequence getTitle() {
        return this.title;
    }

    @Override
    public final void setTitle(CharSequence draft) {
        this.title = draft;
    }

    /** The display pieces of all messages, oldest first (the message list shows these). */
    @Override
    public final List getHistory() {
        ArrayList parts = new ArrayList();
        for (Message2 message : this.messages) {
            parts.addAll(message.getItems(true));
        }
        return parts;
    }

    @Override
    public final List getExtraItems() {
        ArrayList events = new ArrayList();
        for (Message2 message : this.messages) {
            if (message.isEvent()) {
                events.add(message);
            }
        }
        return events;
    }

    public final boolean hasMessages() {
        return !this.messages.isEmpty();
    }

    /** The latest message, whose parts changed last (Message2.addPart). */
    @Override
    public final Message2 getPolicy() {
        return this.policy;
    }

    @Override
    public final void setPolicy(Message2 message) {
        this.policy = message;
        this.context.notifyMessageChanged((ScheduledMessage) message);
    }

    @Override
    public final Message2 getLatestState() {
        return this.messages.isEmpty() ? null : this.messages.get(this.messages.size() - 1);
    }

    @Override
    public final short getMode() {
        return this.mode;
    }

    /** Sets (enabled) or clears the given mode bits. */
    @Override
    public final void setMode(short bits, boolean enabled) {
        short mode = (short) (enabled ? this.mode | bits : this.mode & ~bits);
        if (bits == 0) {
            mode = 0;
        }
        this.mode = mode;
    }

    @Override
    public final long getLastActivity() {
        return this.lastActivity;
    }

    @Override
    public final int getUnread() {
        return this.unread;
    }

    @Override
    public final MutableStateFlow getSettings() {
        return this.blocked;
    }

    /** A builder for a message sent from this device in this chat. */
    @Override
    public final MessageBuilder getMetadata() {
        MessageBuilder builder = new MessageBuilder(this.context, this);
        builder.type = MessageType.TEXT;
        return builder;
    }

    /** Sends the message: it joins the history and goes to the messaging session. */
    @Override
    public final boolean addEvent(ScheduledMessage message) {
        if (isLocked()) {
            return false;
        }
        insert(message);
        long accountId = this.context.accountStore.id;
        AccountState state = (AccountState) this.context.ggServiceHolder.getSession(accountId);
        int sequence = this.context.ggServiceHolder.nextRequestId(accountId);
        state.attributes.put(sequence, message);
        GGService service = this.context.ggServiceHolder.ggService;
        if (service != null) {
            service.postMessage(message, 20, sequence, 0);
        } else {
            state.scheduleMessageSender();
        }
        this.context.dispatch(new ChatUpdateDispatchTask(this.context, this, null, 0));
        // its last activity moved: the chat list (interlocutor events) rebuilds on a list change
        this.context.notifyListChanged(this.context.chats);
        return true;
    }

    /** A message that arrived from the server; unread until the chat is read. */
    public final void receiveMessage(Message2 message) {
        if (message.sender != null) {
            addMessage((Conversation) message.sender);
        }
        insert(message);
        // the chat screen reads what it shows in full (loadMessages from its scroll listener)
        synchronized (this) {
            this.unread++;
        }
        // its unread count changed: listeners refresh what its state shows (onArchived; the chat screen's unread badge)
        this.context.dispatch(new ListenerDispatchTask(this.context, this, 0));
        if (this.archived) {
            this.archived = false;
            this.context.dispatch(new ListenerDispatchTask(this.context, this, 1));
        }
        this.context.openChat(this);
        this.context.notifyMessageReceived((Conversation) message.sender);
    }

    final void insert(Message2 message) {
        synchronized (this.messages) {
            int index = this.messages.size();
            while (index > 0 && this.messages.get(index - 1).timestamp > message.timestamp) {
                index--;
            }
            this.messages.add(index, message);
        }
        this.lastActivity = Math.max(this.lastActivity, message.timestamp);
        // its history changed: the chat screen's message list (MessageListAdapter) reloads
        this.context.dispatch(new ListenerDispatchTask(this.context, this, 3));
    }

    /** Drops the chat's messages on this device (the chat screen's clear history). */
    public final void clearHistory() {
        synchronized (this.messages) {
            this.messages.clear();
        }
        this.unread = 0;
        this.context.dispatch(new ListenerDispatchTask(this.context, this, 3));
        this.context.dispatch(new ChatUpdateDispatchTask(this.context, this, null, 1));
    }

    /** Moves a message acknowledged by the server to its place by the server's time. */
    public final void indexMessageKey(ScheduledMessage message) {
        synchronized (this.messages) {
            if (this.messages.remove(message)) {
                insert(message);
            }
        }
    }

    /**
     * Marks the chat read up to the message with this server id (the chat screen's last message in
     * full view, a read on another device); send tells the server, once the mark stays put
     * (ReadStatusSync). The read applies at once, so there is no job to wait for. The screen reads
     * only while it shows the chat (not under a drawer): closing the drawer reads it (flush).
     */
    @Override
    public final Deferred loadMessages(long upTo, boolean send) {
        return send && !this.visible ? null : read(upTo, send);
    }

    final Deferred read(long upTo, boolean send) {
        int left = 0;
        synchronized (this) {
            long read = Math.max(this.lastReadTime, upTo);
            for (Message2 message : this.messages) {
                if (message.hasSender() && message.deliveredAt > read) {
                    left++;
                }
            }
            if (read == this.lastReadTime && left >= this.unread) {
                return null;
            }
            this.lastReadTime = read;
            this.unread = left;
            if (send && !this.refreshScheduled) {
                this.refreshScheduled = true;
                kotlinx.coroutines.BuildersKt.launch(this.context.messageSender.getScopeHolder(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new ReadStatusSync(this).invokeSuspend(continuation));
            }
        }
        this.context.dispatch(new ChatUpdateDispatchTask(this.context, this, null, 1));
        this.context.dispatch(new ListenerDispatchTask(this.context, this, 0));
        // the chat list shows the unread count
        this.context.notifyListChanged(this.context.chats);
        return null;
    }

    @Override
    public final boolean isVisible() {
        return this.visible;
    }

    @Override
    public final void setVisible(boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            this.context.notifyVisibility(this, visible);
        }
        if (visible) {
            markRead();
        }
    }

    /** The chat screen left the foreground. */
    @Override
    public final void reset() {
        setVisible(false);
    }

    /** The chat screen shows the chat (its onResume, the drawer closing): read, and arriving messages notify no more. */
    @Override
    public final void flush() {
        setVisible(true);
    }

    /** Marks everything read, tells the server the last message read and takes the chat's notification away. */
    public final void markRead() {
        long latest = 0L;
        for (Message2 message : this.messages) {
            latest = Math.max(latest, message.deliveredAt);
        }
        read(latest, true);
        kotlinx.coroutines.BuildersKt.launch(this.context.messageSender.getScopeHolder(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> new ChatMessagesLoad(this.context, app.chat2.PublishNewMessagesKt.notificationContact(this.context.messageSender, this)).invokeSuspend(continuation));
    }

    /** A one-to-one chat (the interface's contract, as ContactChat); the archive flag is the field. */
    @Override
    public final boolean isArchived() {
        return this.type == ChatType.NORMAL;
    }

    @Override
    public final boolean isOpen() {
        return this.context.chats.contains(this);
    }

    /** The chat screen reads this as "a one-to-one chat" (its contact, card and status). */
    @Override
    public final boolean isActive() {
        return this.type == ChatType.NORMAL;
    }

    @Override
    public final boolean isLocked() {
        return this.blocked.getValue();
    }

    /** A conference that the server has not given an id yet. */
    @Override
    public final boolean isPending() {
        return this.type == ChatType.CONFERENCE && this.serial == 0L;
    }

    public final boolean isVerifyingConferenceExistence() {
        return isPending() && isOpen();
    }

    public final void setAlertPending(boolean pending) {
        this.alertPending = pending;
    }

    /** Removes the chat with its history from this device. */
    public final void deleteChat() {
        synchronized (this.messages) {
            this.messages.clear();
        }
        this.unread = 0;
        if (this.context.removeChat(this)) {
            this.context.dispatch(new ListenerDispatchTask(this.context, this, 3));
        }
    }
}
