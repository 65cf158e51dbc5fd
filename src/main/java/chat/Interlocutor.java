/*
 * Chat member identified by a normalized string value and an identifier type, optionally linked to
 * a contact. Rank and numeric id both parse the value, rank only for GG-number members. Nickname
 * and avatar prefer the linked contact and fall back to the member's own display name and a
 * rank-based avatar key.
 */
package chat;

import app.cache.AvatarKey;

import app.chat5.Anonymity;
import app.chat5.IdentifierType;
import app.chat5.Member;


import app.contacts2.Contact;

import app.support.ActionNames;
import kotlin.jvm.internal.Intrinsics;

public class Interlocutor implements Member {
    public final AvatarKey avatar;
    public Contact contact;
    public String displayName;
    public final boolean local;
    public final IdentifierType type;
    public final String value;

    /**
     * The value is normalized first and must stay non-empty, or IllegalArgumentException is
     * thrown; the avatar key is fixed here from the rank, which calls the overridable isOnline.
     */
    public Interlocutor(String value, IdentifierType identifierType, boolean local) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.type = identifierType;
        this.local = local;
        this.value = ActionNames.normalize(value);
        this.displayName = this.value;
        if (this.value.length() <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this.avatar = new AvatarKey(getRank(), 0L);
    }

    /**
     * A linked contact's avatar key takes precedence over the fallback built in the constructor.
     */
    @Override
    public final AvatarKey getAvatar() {
        Contact contact = getContact();
        if (contact == null) {
            return this.avatar;
        }
        return contact.getAvatarKey();
    }

    @Override
    public final String getAddress() {
        return "";
    }

    @Override
    public final byte getFlags() {
        return (byte) 1;
    }

    /**
     * Decimal parse of the value, so "123" gives 123 and any non-numeric value gives 0.
     */
    @Override
    public final long getId() {
        try {
            return Long.parseLong(this.value);
        } catch (NumberFormatException unused) {
            return 0L;
        }
    }

    @Override
    public final long getJoinedAt() {
        return 0L;
    }

    /**
     * The contact's showName wins when present; otherwise the display name is used, which starts
     * as the normalized value and may be changed by setAlias.
     */
    @Override
    public String getNickname() {
        Contact contact = getContact();
        if (contact != null) {
            String str = contact.showName;
            if (str != null) {
                return str;
            }
            return this.displayName;
        }
        return this.displayName;
    }

    /**
     * Only members reported online, here GG-number members, get a rank: "4567" gives 4567, while
     * other types or non-numeric values give 0.
     */
    @Override
    public final int getRank() {
        if (isOnline()) {
            try {
                return Integer.parseInt(this.value);
            } catch (NumberFormatException unused) {
            }
        }
        return 0;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean isBlocked() {
        return false;
    }

    @Override
    public final boolean isVerified() {
        return this.local;
    }

    /**
     * Local members keep their name and ignore aliases. For others, the normalized alias is used
     * unless normalizing empties it, in which case the raw argument is stored.
     */
    @Override
    public final void setAlias(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        String normalized = ActionNames.normalize(str);
        if (this.local) {
            return;
        }
        if (normalized.length() != 0) {
            str = normalized;
        }
        this.displayName = str;
    }

    @Override
    public final void setAnonymity(Anonymity anonymity) {
    }

    @Override
    public final void setAttribute(String str, byte b) {
    }

    @Override
    public final void setJoinedAt(long time) {
        throw null;
    }

    @Override
    public final long getLastSeen() {
        return 0L;
    }

    @Override
    public Contact getContact() {
        return this.contact;
    }

    @Override
    public final Anonymity getAnonymityValue() {
        return Anonymity.NON_ANONYMOUS;
    }

    @Override
    public final IdentifierType getType() {
        return this.type;
    }

    @Override
    public boolean isOnline() {
        if (this.type == IdentifierType.GG_NUMBER) {
            return true;
        }
        return false;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }
}
