/*
 * Represents one chat participant, identified by an IdentifierType and a normalized value, and
 * answers the Member interface from three sources in priority order: the own account when
 * isVerified(), a bound Contact when remoteData is set, and otherwise local fields. Each setter
 * compares before writing and calls dispatchChange only on a real change, which posts a code-5
 * ChatDispatchTask to the manager's event executor. Fields are volatile for lock-free reads, while
 * bindRemoteData, setAlias, setAttribute and setAnonymity run under the instance lock.
 */
package chat2;

import app.cache.AvatarKey;
import app.chat5.Anonymity;
import app.chat5.IdentifierType;
import app.chat5.Member;
import app.contacts2.Contact;
import app.support.ActionNames;
import app.util4.AppHelpers;
import extras.ConversationExtra;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.jvm.internal.Intrinsics;
import tasks.ChatDispatchTask;

public final class Conversation extends ConversationBase implements Member {
    public static final AtomicLong idCounter = new AtomicLong(0);
    public final IdentifierType type;
    public final String value;
    /**
     * Parsed digits of value for GG_NUMBER identifiers, else 0; serves as rank, as the seed of the
     * fallback avatar key and for matching the account number.
     */
    public final int numericValue;
    public volatile Anonymity state;
    public volatile boolean loaded;
    public volatile byte statusCode;
    public AvatarKey fallbackCounter;
    /**
     * Written by setJoinedAt; isBlocked treats it as the start of a ten-second window.
     */
    public volatile long lastSeen;
    public volatile Contact remoteData;
    public volatile String displayName = "";
    public volatile String customName = "";
    public final long conversationId = idCounter.incrementAndGet();
    public volatile long lastUpdated;
    public volatile ConversationExtra media;

    @Override // app.chat5.Member
    public final long getId() {
        return this.conversationId;
    }

    public Conversation(ChatManager chatManager, IdentifierType type, String value) {
        super(chatManager);
        int i;
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(value, "value");
        String normalized = ActionNames.normalize(value);
        // An identifier that normalizes to empty is rejected with IllegalArgumentException.
        if (!(normalized.length() > 0)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        this.type = type;
        this.value = normalized;
        this.displayName = normalized;
        // Only GG_NUMBER values are parsed: "12345" gives 12345, while unparsable text or any
        // other type gives 0.
        if (isOnline()) {
            try {
                i = Integer.parseInt(this.value);
            } catch (NumberFormatException unused) {
                i = 0;
            }
        } else {
            i = 0;
        }
        this.numericValue = i;
        this.state = Anonymity.UNKNOWN;
        this.fallbackCounter = new AvatarKey(this.numericValue, 0L);
    }

    @Override // app.chat5.Member
    public final IdentifierType getType() {
        return this.type;
    }

    @Override // app.chat5.Member
    public final String getValue() {
        return this.value;
    }

    @Override // app.chat5.Member
    public final boolean isOnline() {
        return this.type == IdentifierType.GG_NUMBER;
    }

    @Override // app.chat5.Member
    public final int getRank() {
        return this.numericValue;
    }

    @Override // app.chat5.Member
    public final String getNickname() {
        // Own account's name first, then the contact's showName when non-null, then displayName.
        if (isVerified()) {
            return this.context.accountStore.getDisplayName();
        }
        Contact contact = this.remoteData;
        if (contact != null) {
            String str = contact.showName;
            if (contact != null && str != null) {
                return str;
            }
        }
        return this.displayName;
    }

    @Override // app.chat5.Member
    public final String getAddress() {
        // Same precedence as getNickname, except that it ends at customName rather than
        // displayName.
        if (isVerified()) {
            return this.context.accountStore.nickname;
        }
        Contact contact = this.remoteData;
        return (contact == null || contact.normalizedName == null) ? this.customName : contact.normalizedName;
    }

    public final void dispatchChange() {
        // Nothing is posted when the conversation is disabled, the manager is closed or no
        // listener is registered.
        if (!this.enabled) {
            return;
        }
        ChatManager chatManager = this.context;
        if (chatManager.closed || chatManager.listeners.isEmpty()) {
            return;
        }
        ChatDispatchTask task = new ChatDispatchTask(5, chatManager, this);
        chatManager.eventExecutor.execute(task);
    }

    @Override // app.chat5.Member
    public final boolean isBlocked() {
        // True for ten seconds after the joined-at time: with lastSeen 1,000,000 it holds until
        // the clock reaches 1,010,000.
        return System.currentTimeMillis() < this.lastSeen + 10000;
    }

    public final synchronized void bindRemoteData(Contact contact) {
        Contact contact2 = this.remoteData;
        // Rebinding the same contact does nothing. Otherwise a nonzero local statusCode is pushed
        // into the new contact under its lock, marking it changed and notifying it when it is
        // flagged deleted; special call types also stamp its lastSeen.
        if (!Intrinsics.areEqual(contact2, contact)) {
            byte b = this.statusCode;
            if (b != 0 && contact != null) {
                synchronized (contact) {
                    if (contact.callType != b) {
                        contact.callType = b;
                        contact.markChanged();
                        if (contact.deleted) {
                            contact.scheduleNotify();
                        }
                    }
                    if (AppHelpers.isSpecialType(contact.callType)) {
                        contact.lastSeen = System.currentTimeMillis();
                    }
                }
            }
            // Local display name falls back to the raw value, and statusCode takes the previous
            // contact's call type, so getFlags still reports it once the contact is unbound.
            this.displayName = this.value;
            if (contact2 != null) {
                this.statusCode = contact2.resolveCallType();
            }
            this.remoteData = contact;
            dispatchChange();
        }
    }

    @Override // app.chat5.Member
    public final AvatarKey getAvatar() {
        Contact contact = this.remoteData;
        return contact == null ? this.fallbackCounter : contact.getAvatarKey();
    }

    @Override // app.chat5.Member
    public final Contact getContact() {
        return this.remoteData;
    }

    @Override // app.chat5.Member
    public final synchronized void setAlias(String showName) {
        Intrinsics.checkNotNullParameter(showName, "showName");
        // Ignored for the own account or while a contact is bound; an alias that normalizes to
        // empty resets to the raw value.
        if (isVerified()) {
            return;
        }
        if (this.remoteData != null) {
            return;
        }
        String normalized = ActionNames.normalize(showName);
        if (normalized.length() == 0) {
            normalized = this.value;
        }
        if (!Intrinsics.areEqual(this.displayName, normalized)) {
            this.displayName = normalized;
            dispatchChange();
        }
    }

    @Override // app.chat5.Member
    public final synchronized void setAttribute(String str, byte b) {
        if (isVerified()) {
            return;
        }
        String normalized = ActionNames.normalize(str == null ? "" : str);
        Contact contact = this.remoteData;
        // With a contact bound, the update goes to it; otherwise statusCode and customName are
        // stored locally and a single change event covers both.
        if (contact != null) {
            contact.updateCallInfo(normalized, b);
        } else {
            boolean changed = false;
            if (this.statusCode != b) {
                this.statusCode = b;
                changed = true;
            }

            boolean specialType = AppHelpers.isSpecialType(b);

            // Special call types also refresh lastUpdated, which getLastSeen returns when no
            // contact is bound, even when nothing else changed.
            if (specialType) {
                this.lastUpdated = System.currentTimeMillis();
            }
            if (!Intrinsics.areEqual(this.customName, normalized)) {
                this.customName = normalized;
                changed = true;
            }

            if (changed) {
                dispatchChange();
            }
        }
    }

    @Override // app.chat5.Member
    public final boolean isVerified() {
        // Compares numericValue to the account number, so a non-numeric identifier (numericValue
        // 0) matches only when that number is 0.
        return this.numericValue == this.context.accountStore.number;
    }

    @Override // app.chat5.Member
    public final long getLastSeen() {
        Contact contact = this.remoteData;
        return contact != null ? contact.lastSeen : this.lastUpdated;
    }

    @Override // app.chat5.Member
    public final void setJoinedAt(long j) {
        if (this.lastSeen != j) {
            this.lastSeen = j;
            dispatchChange();
        }
    }

    @Override // app.chat5.Member
    public final long getJoinedAt() {
        return this.lastSeen;
    }

    @Override // app.chat5.Member
    public final byte getFlags() {
        // Own account status first, then the contact's resolved call type, then the local
        // statusCode.
        if (isVerified()) {
            return this.context.accountStore.status;
        }
        Contact contact = this.remoteData;
        if (contact != null) {
            return contact.resolveCallType();
        }
        return this.statusCode;
    }

    @Override // app.chat5.Member
    public final synchronized void setAnonymity(Anonymity state) {
        if (this.state != state) {
            this.state = state;
            dispatchChange();
        }
    }

    @Override // app.chat5.Member
    public final Anonymity getAnonymityValue() {
        return this.state;
    }
}
