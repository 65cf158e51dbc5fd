/*
 * Derives a display title for a conversation. getChatTitle prefers a linked contact's shown name,
 * then a "name" value stored in the conversation's stamp map, and only when both are missing or
 * empty builds a label from names taken from the messages. buildNamesLabel turns that name list
 * into one of four formatted strings, and firstName cuts a single name down to its first word.
 */
package app.sync;

import app.chat.Lambda;

import app.chat5.Conversation;
import app.chat5.ObservableStringMap;

import app.contacts2.Contact;

import app.sort.SortComparator;

import U7.CollectionsKt;

import N0.c_2;


import r8.FilteringSequence;
import r8.SequencesKt;
import r8.g_2;


import android.content.res.Resources;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class ChatTitles {
    public static final SortComparator nameComparator = new SortComparator(1);

    public static final String getChatTitle(Resources resources, Conversation chat, Contact contact) {
        String name;
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(chat, "chat");
        // A non-null contact ends the method at once, so neither the stamp nor the messages are
        // read.
        if (contact != null) {
            return contact.showName;
        }
        ObservableStringMap stamp = chat.getStamp();
        // The stamp is read while holding its own monitor, and a missing "name" entry is treated
        // the same as an empty one.
        synchronized(stamp) {
            name = (String) stamp.get("name");
            if (name == null) {
                name = "";
            }
        }
        // Only an empty stored name falls through to the message-based label; a name made only of
        // spaces is returned unchanged.
        if (name.length() == 0) {
            return buildNamesLabel(resources, chat.getMessages());
        }
        return name;
    }

    public static String buildNamesLabel(Resources resources, List messages) {
        // The messages pass through a lazy filtering sequence and two further stages, the outer
        // one given nameComparator. The result becomes a list only here, and its size picks the
        // label format below.
        List result = SequencesKt.toList(
            new g_2(
                1,
                new g_2(
                    2,
                    new FilteringSequence(
                        CollectionsKt.asSequence((Iterable) messages),
                        true,
                        new Lambda(23)),
                    new Lambda(24)),
                nameComparator));

        String mainLabel;
        // Zero names gives a fixed string. One name gives only its first word. Two or three names
        // are formatted in full. Four or more show the first three plus a count of size - 3, so
        // five names show three names and the number 2.
        int size = result.size();
        if (size != 0) {
            if (size != 1) {
                if (size != 2) {
                    if (size != 3) {
                        Object[] args = new Object[4];
                        // size2 equals size here, so the last argument is the number of names
                        // beyond the three shown.
                        int size2 = result.size();
                        args[0] = result.get(0);
                        args[1] = result.get(1);
                        args[2] = result.get(2);
                        args[3] = Integer.valueOf(size2 - 3);
                        mainLabel = resources.getString(2131886338, args);
                        Intrinsics.checkNotNull(mainLabel);
                    } else {
                        mainLabel = resources.getString(
                            2131886339,
                            result.get(0),
                            result.get(1),
                            result.get(2));
                        Intrinsics.checkNotNull(mainLabel);
                    }
                } else {
                    mainLabel = resources.getString(
                        2131886340,
                        result.get(0),
                        result.get(1));
                    Intrinsics.checkNotNull(mainLabel);
                }
            } else {
                // A lone name is cut to its first word, so leading decorations and anything after
                // the first space are dropped.
                mainLabel = firstName((String) result.get(0));
            }
        } else {
            mainLabel = resources.getString(2131886474);
            Intrinsics.checkNotNullExpressionValue(
                mainLabel,
                "getString(...)");
        }

        return mainLabel;
    }

    public static String firstName(String text) {
        // fillHighIndex ends at the first kept character; for input made only of skipped
        // characters it reaches length and the result is an empty string.
        int length = text.length();
        int fillHighIndex = 0;
        // Skip leading control and whitespace characters, check marks (U+2705) and trophies (U+1F3C6)
        while (fillHighIndex < length) {
            char ch = text.charAt(fillHighIndex);
            if (Intrinsics.compare(ch, 32) <= 0 || c_2.u(ch) || ch == 9989) {
                fillHighIndex++;
                continue;
            }
            if (ch != 55356 || text.charAt(fillHighIndex + 1) != 57286) {
                break;
            }
            fillHighIndex += 2;
        }
        // The word runs up to the first space after the skipped prefix, or to the end, so "  first
        // second" gives "first".
        int end = StringsKt.indexOf(text, ' ', fillHighIndex, false);
        if (end == -1) {
            end = text.length();
        }
        String word = text.substring(fillHighIndex, end);
        Intrinsics.checkNotNullExpressionValue(word, "substring(...)");
        return word;
    }
}
