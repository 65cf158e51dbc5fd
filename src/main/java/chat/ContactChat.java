/*
 * Read-mostly Conversation backed by a ContactGroup. Most interface methods return fixed defaults,
 * do nothing or throw UnsupportedOperationException, while owner, activity and membership
 * questions are answered from the group's interlocutors. Messages arrive through setMessages,
 * which also rebuilds the participants list that getHistory exposes read-only, and getPolicy
 * returns the newest of those messages. Title and display name are computed lazily and cached in
 * volatile fields, with locking on the instance.
 */
package chat;

import android.content.Context;

import async.Deferred;

import app.chat5.ChatType;
import app.chat5.Conversation;
import app.chat5.Member;
import app.chat5.ObservableStringMap;


import app.contacts2.Contact;

import app.coroutines.MutableStateFlow;
import flows.ReadonlyStateFlow;
import app.coroutines.StateFlow;
import app.coroutines.StateFlowKt;

import lists.EmptyLists;

import messaging.Message;
import chat2.MessageBuilder;
import chat2.ScheduledMessage;

import dates.DateFormatter;
import pl.pellefen.R;

import validation.Validator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ContactChat implements Conversation {
    /**
     * Filled lazily by resolveTitle; volatile so a value written under the lock is seen by later
     * unlocked reads.
     */
    public volatile String cachedTitle;
    public final ContactGroup contact;
    public final long createdAt;
    public volatile String displayName;
    public final long id;
    /**
     * Replaced wholesale by setMessages; getPolicy treats its last element as the newest message.
     */
    public List messages;
    /**
     * Flattened items of all entries in messages, rebuilt on each setMessages call.
     */
    public final ArrayList participants;
    public final ChatType type;
    /**
     * Read-only view over a flow that starts as false; nothing shown here changes it, and
     * getSettings returns it.
     */
    public final ReadonlyStateFlow unreadState;
    public final long updatedAt;

    public ContactChat(String id, ChatType type, long createdAt, long updatedAt, String displayName, ContactGroup aolContact) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(aolContact, "aolContact");
        this.type = type;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.displayName = displayName;
        this.contact = aolContact;
        // The string id is read as hexadecimal, so "1f" gives 31; text that is not valid hex
        // leaves the id at 0 instead of failing the constructor.
        long parsedId = 0;
        try {
            Validator.checkRadix(16);
            parsedId = Long.parseLong(id, 16);
        } catch (NumberFormatException unused) {
        }
        this.id = parsedId;
        this.messages = new ArrayList();
        this.participants = new ArrayList();
        MutableStateFlow flow = StateFlowKt.mutableStateFlow(Boolean.valueOf(false));
        this.unreadState = new ReadonlyStateFlow(flow);
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
    }

    @Override
    public final MessageBuilder getMetadata() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int getCount() {
        return 0;
    }

    @Override
    public final StateFlow getSettings() {
        return this.unreadState;
    }

    @Override
    public final long getSerial() {
        return 0L;
    }

    @Override
    public final long getCreationTime() {
        return this.updatedAt;
    }

    @Override
    public final CharSequence getTitle() {
        return null;
    }

    @Override
    public final long getId() {
        return this.id;
    }

    @Override
    public final int getUnread() {
        return 0;
    }

    @Override
    public final ChatType getType() {
        return this.type;
    }

    @Override
    public final boolean hasParticipant(Contact contact) {
        return false;
    }

    @Override
    public final boolean isActive() {
        // Active whenever the contact group has at least one interlocutor.
        return this.contact.hasInterlocutors();
    }

    @Override
    public final boolean isArchived() {
        // Derived purely from the chat type: NORMAL chats count as archived, and isSynced below is
        // true only for CONFERENCE.
        return this.type == ChatType.NORMAL;
    }

    @Override
    public final boolean isLocked() {
        return false;
    }

    @Override
    public final boolean isOpen() {
        return false;
    }

    @Override
    public final boolean isPending() {
        return false;
    }

    @Override
    public final boolean isSynced() {
        return this.type == ChatType.CONFERENCE;
    }

    @Override
    public final boolean isVisible() {
        return false;
    }

    @Override
    public final long getLastActivity() {
        return 0L;
    }

    @Override
    public final Message getLatestState() {
        return null;
    }

    @Override
    public final short getMode() {
        return (short) 0;
    }

    @Override
    public final ObservableStringMap getStamp() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setMode(short s, boolean z) {
    }

    @Override
    public final void setVisible(boolean z) {
    }

    /**
     * Double-checked caching: an unlocked read returns a ready title at once. Only when the title
     * is missing does the method lock and check again, so concurrent first callers format
     * updatedAt once and all return the stored string.
     */
    public final String resolveTitle(Context context) {
        String string;
        Intrinsics.checkNotNullParameter(context, "context");
        String str = this.cachedTitle;
        if (str == null) {
            synchronized (this) {
                String current = this.cachedTitle;
                if (current == null) {
                    string = DateFormatter.formatDateTime(context, this.updatedAt, false);
                    this.cachedTitle = string;
                } else {
                    string = current;
                }
            }
            return string;
        }
        return str;
    }

    /**
     * Returns the display name when it is non-empty; otherwise, after re-reading it under the
     * lock, falls back to the ChatTitleNoName string resource.
     */
    public final String resolveDisplayName(Context context) {
        String string;
        Intrinsics.checkNotNullParameter(context, "context");
        String str = this.displayName;
        if (str != null && str.length() != 0) {
            return str;
        }
        synchronized (this) {
            str = this.displayName;
            if (str == null || str.length() == 0) {
                string = context.getResources().getString(R.string.ChatTitleNoName);
                this.displayName = str;
                Intrinsics.checkNotNull(string);
            } else {
                string = str;
            }
        }
        return string;
    }

    @Override
    public final boolean addEvent(ScheduledMessage scheduledMessage) {
        return false;
    }

    @Override
    public final void flush() {
    }

    @Override
    public final boolean addMessage(chat2.Conversation conversation) {
        // True only when the group has interlocutors and the argument equals one of them; nothing
        // is stored.
        return this.contact.hasInterlocutors() && this.contact.interlocutors.contains(conversation);
    }

    @Override
    public final List getHistory() {
        // A view, not a copy, so it reflects participants rebuilt by later setMessages calls while
        // rejecting edits from callers.
        List unmodifiableList = Collections.unmodifiableList(this.participants);
        Intrinsics.checkNotNullExpressionValue(unmodifiableList, "unmodifiableList(...)");
        return unmodifiableList;
    }

    @Override
    public final Message getPolicy() {
        // The newest message is the last list element; an empty list yields null.
        if (!this.messages.isEmpty()) {
            List list = this.messages;
            return (Message) list.get(list.size() - 1);
        }
        return null;
    }

    @Override
    public final void removeMember(Member member) {
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void setHost(Member member) {
    }

    @Override
    public final void setMembers(List list) {
    }

    @Override
    public final void setOwner(Member member) {
    }

    @Override
    public final void setPolicy(chat2.Message2 message) {
    }

    @Override
    public final Member getOwner() {
        ContactGroup contactGroup = this.contact;
        // The group's first interlocutor stands as owner; with none, the result is null.
        if (contactGroup.hasInterlocutors()) {
            return (Member) contactGroup.interlocutors.get(0);
        }
        return null;
    }

    @Override
    public final List getExtraItems() {
        return EmptyLists.EMPTY;
    }

    @Override
    public final List getMembers() {
        return null;
    }

    @Override
    public final List getMessages() {
        List unmodifiableList;
        // Exposes the group's interlocutors, not chat messages, as a read-only view.
        List list = this.contact.interlocutors;
        if (list != null) {
            unmodifiableList = Collections.unmodifiableList(list);
        } else {
            unmodifiableList = null;
        }
        Intrinsics.checkNotNullExpressionValue(unmodifiableList, "<get-interlocutors>(...)");
        return unmodifiableList;
    }

    @Override
    public final Deferred loadMessages(long time, boolean z) {
        return null;
    }

    /**
     * A null list is ignored and leaves the previous state. Otherwise every element must be a
     * TextMessage. The list is adopted as is, and participants is cleared and refilled with each
     * message's getItems(true) results in list order.
     */
    public final void setMessages(List list) {
        if (list == null) {
            return;
        }
        this.messages = list;
        this.participants.clear();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            List items = ((TextMessage) it.next()).getItems(true);
            if (items != null) {
                this.participants.addAll(items);
            } else {
                // A message without items aborts the rebuild here, leaving participants with only
                // the items of the messages before it.
                throw new IllegalStateException("Required value was null.");
            }
        }
    }
}
