/*
 * One Comparator whose kind picks among twenty-one unrelated orderings: files by modification
 * time, chat messages, views, contacts, abuse reasons, longs and several other record types. Each
 * kind casts both arguments to its own type, so passing the wrong type throws ClassCastException.
 * Kinds 2, 4, 5, 13, 14, 17 and 18 put larger values first, and kind 15 puts favorites first.
 * DiskCache uses kind 0 to list the oldest files first.
 */
package cache;

import app.chat2.MessageSession;

import T1.J_2;
import T1.T_2;

import android.view.View;

import androidx.recyclerview.widget.A_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.p_2;

import c9.g_2;

import java.io.File;
import java.util.Comparator;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

import app.conversation.Interlocutor;

import app.contacts4.AbuseReason;

import y1.f_2;

import chat2.Message2;

import app.contacts2.Contact;

import chat.ContactChat;

public final class ItemComparator implements Comparator {
    public final int kind;

    public ItemComparator(int i) {
        this.kind = i;
    }

    /**
     * Maps the four accepted reason codes to priorities 4 down to 1. Any other code throws
     * IllegalArgumentException carrying the reason's text, which also aborts a sort that uses kind
     * 18.
     */
    public static int priorityOf(AbuseReason abuseReason) {
        int code = abuseReason.code;
        if (2131231023 == code) {
            return 4;
        }
        if (2131231003 == code) {
            return 3;
        }
        if (2131231025 == code) {
            return 2;
        }
        if (2131230992 == code) {
            return 1;
        }
        throw new IllegalArgumentException(abuseReason.text);
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                File file = (File) obj;
                File file2 = (File) obj2;
                int i = 0;
                // Equal times give 0. File.lastModified returns 0 for a missing file, so such
                // files sort first.
                long lastModified = file.lastModified();
                long lastModified2 = file2.lastModified();
                if (lastModified != lastModified2) {
                    i = lastModified < lastModified2 ? -1 : 1;
                }
                return i;
            case 1:
                // Orders message sessions by their chat message timestamp through h4.a_2.g.
                return h4.a_2.g(((MessageSession) obj).chatMessage.timestamp, ((MessageSession) obj2).chatMessage.timestamp);
            case 2:
                View view = (View) obj;
                View view2 = (View) obj2;
                WeakHashMap weakHashMap = T_2.a;
                // Views with the larger J_2.g value sort first, and equal values give 0.
                float g = J_2.g(view);
                float g2 = J_2.g(view2);
                if (g > g2) {
                    return -1;
                }
                return g < g2 ? 1 : 0;
            case 3:
                Message2 message2 = (Message2) obj;
                Message2 message22 = (Message2) obj2;
                Intrinsics.checkNotNullParameter(message2, "lhs");
                Intrinsics.checkNotNullParameter(message22, "rhs");
                long j = message2.deliveredAt;
                long j2 = message22.deliveredAt;
                // The comparison is unsigned, so a negative deliveredAt sorts after every
                // non-negative one and -1 counts as the largest value.
                return Long.compareUnsigned(j, j2);
            case 4:
                // Longer strings come first: "abc" against "a" gives 1 - 3 = -2.
                return ((String) obj2).length() - ((String) obj).length();
            case 5:
                G2.a_2 entry = (G2.a_2) obj;
                G2.a_2 entry2 = (G2.a_2) obj2;
                return entry2.b() - entry.b();
            case 6:
                Y3.c_2 item = (Y3.c_2) obj;
                Y3.c_2 item2 = (Y3.c_2) obj2;
                item2.getClass();
                item.getClass();
                // Kinds 6 and 7 compare a constant pair whatever the items are. The items are only
                // dereferenced, so a null item throws NullPointerException.
                return h4.a_2.g(2, 2);
            case 7:
                Q3.b_2 record = (Q3.b_2) obj;
                Q3.b_2 record2 = (Q3.b_2) obj2;
                record2.getClass();
                record.getClass();
                return h4.a_2.g(0, 0);
            case 8:
                View view3 = (View) obj;
                View view4 = (View) obj2;
                // Ascending by top edge, so views higher on screen come first.
                return view3.getTop() - view4.getTop();
            case 9:
                p_2 left = (p_2) obj;
                p_2 right = (p_2) obj2;
                return left.a - right.a;
            case 10:
                A_2 task = (A_2) obj;
                A_2 task2 = (A_2) obj2;
                RecyclerView recyclerView = task.d;
                // Tasks with a RecyclerView come before those without. Then tasks with a set come
                // first, then larger b, then smaller c. Example: with both views present and a
                // equal, b values of 5 and 3 give 3 - 5 = -2, so the task with b of 5 comes first.
                if (((recyclerView == null) ? 1 : 0) != ((task2.d == null) ? 1 : 0)) {
                    return recyclerView == null ? 1 : -1;
                }
                boolean z = task.a;
                if (z == task2.a) {
                    int i2 = task2.b - task.b;
                    if (i2 != 0) {
                        return i2;
                    }
                    int i3 = task.c - task2.c;
                    if (i3 != 0) {
                        return i3;
                    }
                    return 0;
                }
                return z ? -1 : 1;
            case 11:
                return h4.a_2.g(((g_2) obj).a, ((g_2) obj2).a);
            case 12:
                // Ascending by the first element; an empty array throws
                // ArrayIndexOutOfBoundsException.
                return ((int[]) obj)[0] - ((int[]) obj2)[0];
            case 13:
                Interlocutor interlocutor = (Interlocutor) obj;
                Interlocutor interlocutor2 = (Interlocutor) obj2;
                // Later end time sorts first. Equal times return 0.
                return interlocutor.lastConversationEndTime < interlocutor2.lastConversationEndTime ? 1 : (interlocutor.lastConversationEndTime > interlocutor2.lastConversationEndTime ? -1 : 0);
            case 14:
                ContactChat contactChat = (ContactChat) obj;
                ContactChat contactChat2 = (ContactChat) obj2;
                // The most recently updated chat comes first, and equal times give 0.
                return contactChat.updatedAt < contactChat2.updatedAt ? 1 : (contactChat.updatedAt > contactChat2.updatedAt ? -1 : 0);
            case 15:
                Contact contact = (Contact) obj;
                Contact contact2 = (Contact) obj2;
                boolean z2 = contact.favorite;
                if (z2 != contact2.favorite) {
                    // Favorites come first. Two favorites or two non-favorites compare equal, with
                    // no further ordering.
                    return z2 ? -1 : 1;
                }
                return 0;
            case 16:
                Contact contact3 = (Contact) obj;
                Contact contact4 = (Contact) obj2;
                // Ascending by ggNumber, compared without subtraction.
                int i4 = contact3.ggNumber;
                int i5 = contact4.ggNumber;
                if (i4 < i5) {
                    return -1;
                }
                return i4 == i5 ? 0 : 1;
            case 17:
                Contact contact5 = (Contact) obj;
                Contact contact6 = (Contact) obj2;
                // Larger updateMarker comes first.
                long j3 = contact5.updateMarker;
                long j4 = contact6.updateMarker;
                if (j3 > j4) {
                    return -1;
                }
                return j3 == j4 ? 0 : 1;
            case 18:
                AbuseReason abuseReason = (AbuseReason) obj;
                AbuseReason abuseReason2 = (AbuseReason) obj2;
                Intrinsics.checkNotNullParameter(abuseReason, "lhs");
                Intrinsics.checkNotNullParameter(abuseReason2, "rhs");
                // Higher priority comes first.
                int priorityOf = priorityOf(abuseReason);
                int priorityOf2 = priorityOf(abuseReason2);
                if (priorityOf < priorityOf2) {
                    return 1;
                }
                return priorityOf > priorityOf2 ? -1 : 0;
            case 19:
                // Ascending numeric order; a null element throws on unboxing.
                return Long.compare(((Long) obj).longValue(), ((Long) obj2).longValue());
            default:
                f_2 lhs = (f_2) obj;
                f_2 rhs = (f_2) obj2;
                // Any kind above 19 lands here and sorts ascending by b.
                return lhs.b - rhs.b;
        }
    }
}
