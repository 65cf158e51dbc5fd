/*
 * Contract for a one-to-one or conference chat: history, members, owner, state flags, policy and
 * settings, and the setters that change them. The default methods derive names, ids and positions
 * from the abstract getters, so implementations only supply raw state. getDisplayName is the key
 * derivation: it branches on getType, building a "gg_" name from the owner's rank for NORMAL chats
 * and a "conference_" name from the serial for CONFERENCE chats. getLocusId and getConferenceId
 * reuse that same serial and name, so changing one changes the others.
 */
package app.chat5;

import async.Deferred;
import app.concurrent.HttpException;
import app.contacts2.Contact;
import app.coroutines.StateFlow;
import app.format.NumberFormatter;
import app.util.StringConcat;

import chat2.MessageBuilder;
import chat2.Message2;
import chat2.ScheduledMessage;

import com.google.android.gms.internal.measurement.u2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface Conversation {
    boolean addEvent(ScheduledMessage evt);
    boolean addMessage(chat2.Conversation ev);
    Deferred loadMessages(long serial, boolean isOutgoing);

    long getCreationTime();

    List getExtraItems();

    List getHistory();

    default String getDisplayName() {
        int ordinal = getType().ordinal();
        // Ordinal 0 is NORMAL; the owner must be non-null here, otherwise checkNotNull throws
        // before the rank is read.
        if (ordinal == 0) {
            Member members = getOwner();
            Intrinsics.checkNotNull(members);
            return u2.g(members.getRank(), "gg_");
        }
        // Ordinal 1 is CONFERENCE; ChatType has only two constants, so this throw is reached only
        // if a constant is added without a branch here.
        if (ordinal != 1) {
            throw new HttpException();
        }
        long serial = getSerial();
        // The conference name is the prefix followed by the serial formatted with radix 10.
        return StringConcat.concat("conference_", NumberFormatter.toRadixString(10, serial));
    }

    CharSequence getTitle();

    long getId();
    ChatType getType();

    long getSerial();

    int getCount();

    Member getOwner();

    List getMembers();

    ObservableStringMap getStamp();

    Message2 getPolicy();

    short getMode();

    long getLastActivity();
    int getUnread();

    MessageBuilder getMetadata();
    Message2 getLatestState();
    StateFlow getSettings();

    List getMessages();

    void setVisible(boolean archived);
    void reset();
    boolean isArchived();
    boolean isOpen();
    boolean isActive();
    boolean isSynced();
    boolean isLocked();
    boolean isVisible();
    boolean isPending();
    boolean hasParticipant(Contact sender);

    void setMode(short val, boolean enabled);

    void setMembers(List val);
    void setOwner(Member val);
    void setHost(Member val);
    void setPolicy(Message2 val);
    void setTitle(CharSequence title);
    void flush();
    void removeMember(Member id);

    /** The interlocutor of a one-to-one chat. */
    default Member getOwnerContact() {
        return getOwner();
    }

    default boolean isConference() {
        return getType() == ChatType.CONFERENCE;
    }

    default long getConferenceId() {
        // Same serial that getDisplayName puts after "conference_".
        return getSerial();
    }

    default Contact getContact() {
        // getOwner is dereferenced directly, so a null owner throws NullPointerException here
        // rather than through getDisplayName's explicit check.
        return getOwner().getContact();
    }

    /** This version keeps no per-chat mute setting. */
    default boolean isMuted() {
        return false;
    }

    /** The shortcut and locus id: "gg_" plus the number, or "conference_" plus the id. */
    default String getLocusId() {
        // Delegates, so it throws in exactly the cases getDisplayName throws.
        return getDisplayName();
    }

    /** Position of the first unread message in the history. */
    default int getPosition() {
        // Clamped at zero when unread exceeds the history size: 10 items with 3 unread gives 7, 2
        // items with 5 unread gives 0 instead of -3.
        return Math.max(0, getHistory().size() - getUnread());
    }
}
