/*
 * Builds a chat's member list from an interlocutor type and a value, and answers lookups and
 * display-name requests over it. The constructor either adopts a supplied list or derives one: a
 * single GG number for type 1, a comma-separated member list plus a conference contact for type 2,
 * or a single MSIDN entry for type 3. Display names are cached by a synchronized updater, and
 * create resolves members by rank, self label or hexadecimal id.
 */
package chat;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.chat5.IdentifierType;
import app.chat5.Member;


import app.contacts2.Contact;
import app.contacts2.ContactsManager;

import members.MemberFactory;

import app.sort.SortComparator;

import app.sync.ChatTitles;
import kotlin.jvm.internal.Intrinsics;

public final class ContactGroup implements MemberFactory {
    public String alias;
    /**
     * Set only for type 2 when members are parsed from memberList; updateDisplayName prefers its
     * showName.
     */
    public volatile Contact conference;
    public volatile String cachedName;
    public final long id;
    public final List interlocutors;
    public final int type;
    public final String value;

    /**
     * A non-null list wins outright, skipping all parsing and leaving conference unset; otherwise
     * any type other than 1, 2 or 3 throws IllegalArgumentException.
     */
    public ContactGroup(ContactsManager contactsManager, int type, String value, long id, String memberList, List list) {
        IdentifierType ggType = IdentifierType.GG_NUMBER;
        this.type = type;
        this.value = value;
        this.id = id;
        if (list != null) {
            this.interlocutors = list;
            return;
        }
        // Members whose number equals the account's own number are built as local, which
        // Interlocutor reports as verified and which makes it ignore aliases.
        int ownNumber = contactsManager.account.number;
        List members;
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    throw new IllegalArgumentException("Unknown interlocutorType '" + type + "'");
                }
                members = Collections.singletonList(new Interlocutor(value, IdentifierType.MSIDN, false));
            } else if (!TextUtils.isEmpty(memberList)) {
                // For "100, 200" with own number 200, the trimmed parts yield "100" (not local)
                // and "200" (local); a non-numeric part throws NumberFormatException.
                String[] split = memberList.split(",");
                ArrayList arrayList = new ArrayList(memberList.length());
                for (String part : split) {
                    String trim = part.trim();
                    int number = Integer.parseInt(trim);
                    arrayList.add(new Interlocutor(trim, ggType, number == ownNumber));
                }
                this.conference = contactsManager.getContactByConferenceId(parseConferenceId());
                members = arrayList;
            } else {
                members = Collections.EMPTY_LIST;
            }
        } else {
            if (type != 1) {
                throw new IllegalStateException("Not a gg contact!");
            }
            // The value must be a decimal GG number; its contact is resolved up front so nickname
            // and avatar can come from it.
            int parseInt = Integer.parseInt(value);
            Interlocutor interlocutor = new Interlocutor(value, ggType, parseInt == ownNumber);
            interlocutor.contact = contactsManager.getContactByGgNumber(parseInt);
            members = Collections.singletonList(interlocutor);
        }
        this.interlocutors = members;
    }

    /**
     * Reads the value as hexadecimal, so "ff" gives 255 and unparsable text gives -1; on a group
     * whose type is not 2 it throws IllegalStateException.
     */
    public final long parseConferenceId() {
        long conferenceId;
        if (this.type == 2) {
            try {
                conferenceId = Long.parseLong(this.value, 16);
            } catch (NumberFormatException unused) {
                conferenceId = -1;
            }
            return conferenceId;
        }
        throw new IllegalStateException("Not a conference!");
    }

    /**
     * updateDisplayName always stores a non-null string, so only the first call computes; later
     * calls return the cache until updateDisplayName runs again.
     */
    public final String getDisplayName(Resources resources) {
        if (this.cachedName == null) {
            updateDisplayName(resources);
        }
        return this.cachedName;
    }

    public final boolean hasInterlocutors() {
        List list = this.interlocutors;
        if (list != null && !list.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Compares against getRank, which for GG-number members is their numeric value and 0
     * otherwise; returns the first match or null.
     */
    public final Member findByType(int i) {
        if (!hasInterlocutors()) {
            return null;
        }
        Iterator it = this.interlocutors.iterator();
        while (it.hasNext()) {
            Member member = (Member) it.next();
            if (member.getRank() == i) {
                return member;
            }
        }
        return null;
    }

    public final synchronized void updateDisplayName(Resources resources) {
        String str;
        if (hasInterlocutors()) {
            if (this.interlocutors.size() == 1) {
                str = ((Member) this.interlocutors.get(0)).getNickname();
            } else {
                List list = this.interlocutors;
                Contact contact = this.conference;
                SortComparator sortComparator = ChatTitles.nameComparator;
                Intrinsics.checkNotNullParameter(resources, "resources");
                Intrinsics.checkNotNullParameter(list, "interlocutors");
                if (contact != null) {
                    String showName = contact.showName;
                    if (showName == null) {
                        str = ChatTitles.buildNamesLabel(resources, list);
                    } else {
                        str = showName;
                    }
                } else {
                    str = ChatTitles.buildNamesLabel(resources, list);
                }
            }
        } else {
            str = null;
        }
        // No interlocutors, or a null or empty name, ends as an empty string.
        if (TextUtils.isEmpty(str)) {
            str = "";
        }
        this.cachedName = str;
    }

    /**
     * Kind 1 parses the string as a decimal rank, kind 2 builds a fresh SelfContact, and kind 3
     * reads hex and compares it with member ids; any other kind gives null.
     */
    @Override
    public final Member create(Context context, int i, String str) {
        if (i == 1) {
            return findByType(Integer.parseInt(str));
        } else if (i == 2) {
            return new SelfContact(str, context);
        } else {
            if (i != 3) {
                return null;
            }
            Intrinsics.checkNotNullParameter(str, "value");
            // BigInteger keeps only the low 64 bits. "1a" gives 26, which matches an Interlocutor
            // whose value is "26", because its getId parses decimal.
            long longValue = new BigInteger(str, 16).longValue();
            if (hasInterlocutors()) {
                Iterator it = this.interlocutors.iterator();
                while (it.hasNext()) {
                    Member member = (Member) it.next();
                    if (member.getId() == longValue) {
                        return member;
                    }
                }
                return null;
            }
            return null;
        }
    }
}
