/*
 * Orders contacts, strings or members, with the mode chosen at construction deciding how compare
 * casts and compares its arguments. rank turns a contact's favorite, bot, ignored and call-type
 * state into a number, and mode 0 compares those numbers before names. getInstance lazily shares
 * one mode-0 instance.
 */
package app.sort;

import java.text.Collator;
import java.util.Comparator;

import app.chat5.Member;
import app.contacts2.Contact;
import calls.CallTypes;

/**
 * A comparator whose ordering depends on the mode: contacts by rank and name,
 * plain strings, members by nickname, or contacts by name only.
 * Contacts with a higher rank are placed first.
 */

public final class SortComparator implements Comparator {

    public final int mode;
    public final Collator collator;

    public SortComparator(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
            case 2:
            case 3:
                collator = java.text.Collator.getInstance();
                return;
            default:
                collator = java.text.Collator.getInstance();
                return;
        }
    }

    /**
     * Favorites score 6 to 9 and other contacts 1 to 5, so any favorite outranks any non-favorite,
     * and the bot check applies only to non-favorites. Within each group, a contact with a number,
     * ringing state or conference id and a listed call type scores highest. For example, a
     * non-favorite bot scores 1 and a favorite ignored contact scores 6.
     */
    public static int rank(Contact c) {
        if (c.favorite) {
            if (c.ignored) {
                return 6;
            }
            if (!c.hasGgNumber() && !c.isRinging() && !c.hasConferenceId()) {
                return 7;
            }
            byte type = CallTypes.normalize(c.resolveCallType());
            switch (type) {
                case 2:
                case 23:
                case 3:
                case 33:
                case 20:
                case 40:
                case 112:
                    // supported type
                    break;
                default:
                    return 8;
            }
            return 9;
        } else {
            if (c.bot) {
                return 1;
            }
            if (c.ignored) {
                return 2;
            }
            if (!c.hasGgNumber() && !c.isRinging() && !c.hasConferenceId()) {
                return 3;
            }
            byte type = CallTypes.normalize(c.resolveCallType());
            switch (type) {
                case 2:
                case 23:
                case 3:
                case 33:
                case 20:
                case 40:
                case 112:
                    // supported type
                    break;
                default:
                    return 4;
            }

            return 5;
        }
    }

    public static volatile SortComparator INSTANCE;

    /**
     * Double-checked locking on the volatile INSTANCE creates at most one shared mode-0
     * comparator.
     */
    public static SortComparator getInstance() {
        if (INSTANCE == null) {
            synchronized (SortComparator.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SortComparator(0);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (mode) {
            case 0:
                Contact c1 = (Contact) o1;
                Contact c2 = (Contact) o2;

                if (c1.equals(c2)) {
                    return 0;
                }

                int r1 = rank(c1);
                int r2 = rank(c2);

                // Higher rank sorts first: with ranks 9 and 5, compare returns -1, so the rank-9
                // contact comes first.
                if (r1 > r2) {
                    return -1;
                }
                if (r1 < r2) {
                    return 1;
                }

                // Ties in rank fall back to the collator on showName and then to the difference of
                // ggNumber; for example, 120 and 45 give 75, which places the smaller number
                // first.
                int result = collator.compare(c1.showName, c2.showName);
                if (result == 0) {
                    result = c1.ggNumber - c2.ggNumber;
                }

                return result;

            case 1:
                String t1 = (String) o1;
                String t2 = (String) o2;

                return collator.compare(t1, t2);

            case 2:
                Member m1 = (Member) o1;
                Member m2 = (Member) o2;

                // Members with equal nicknames are ordered by ascending getRank, which is the
                // opposite direction to the contact ranks in mode 0.
                result = collator.compare(m1.getNickname(), m2.getNickname());
                if (result == 0) {
                    result = m1.getRank() - m2.getRank();
                }

                return result;

            // Any mode other than 0, 1 or 2 uses showName with no rank or number tie-break.
            default:
                c1 = (Contact) o1;
                c2 = (Contact) o2;

                return collator.compare(c1.showName, c2.showName);

        }
    }

}
