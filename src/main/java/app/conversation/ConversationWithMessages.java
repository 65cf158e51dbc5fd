/*
 * Extends an archived conversation with its interlocutor, participant list and parsed
 * ArchiveMessage list, and turns those messages into chat events. toEvents walks the messages in
 * order and maps each one by message type. Type 6 becomes a file message, but only from sender
 * type 1. Type 7 becomes a conference join or leave event. Every other type becomes a text message
 * when its normalized content is not empty. toContactGroupParticipants shares conference
 * participant lists across pages through a caller-supplied ConferenceMap.
 */
package app.conversation;

import app.collections.EmptyLists;

import android.content.Context;
import android.text.TextUtils;

import app.chat5.ConversationEventType;
import app.chat5.Member;
import events.ChatEvent;
import app.support.ActionNames;

import chat.TextMessage;

import members.MemberFactory;
import chat2.MessageType;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConversationWithMessages extends Conversation {
    public final int interlocutorType;
    public final ArrayList messages;
    public final String participants;
    public final String interlocutorId;

    /**
     * messages is required and parsed eagerly into ArchiveMessage objects. participants is
     * optional and null when absent. Any JSON failure is rethrown unchecked.
     */
    public ConversationWithMessages(JSONObject json) {
        super(json);
        try {
            this.interlocutorType = json.getInt("interlocutorType");
            this.interlocutorId = json.getString("interlocutorID");
            this.participants = json.has("participants") ? json.getString("participants") : null;
            JSONArray jsonArray = json.getJSONArray("messages");
            ArrayList<ArchiveMessage> parsedMessages = new ArrayList<>(jsonArray.length());
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Intrinsics.checkNotNullExpressionValue(jsonObject, "getJSONObject(...)");
                parsedMessages.add(new ArchiveMessage(jsonObject));
            }
            this.messages = parsedMessages;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns one event per message that converts, in input order, so the result may be shorter
     * than messages. Every timestamp is the sent time multiplied by 1000.
     */
    public final List toEvents(Context context, app.chat5.Conversation chat, MemberFactory interlocutorResolver) {
        chat2.Message2 event;
        chat2.Message2 message2;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(chat, "chat");
        Intrinsics.checkNotNullParameter(interlocutorResolver, "interlocutorResolver");
        ArrayList<ArchiveMessage> arrayList = this.messages;
        if (arrayList == null) {
            return EmptyLists.EMPTY;
        }
        ArrayList<chat2.Message2> arrayList2 = new ArrayList<>(arrayList.size());
        for (ArchiveMessage messageX : arrayList) {
            long j = messageX.sentTime;
            String str = messageX.senderId;
            int i = messageX.senderType;
            int i2 = messageX.messageType;
            // Type 6 is handled by the last else branch and type 7 by the middle one.
            if (i2 != 6) {
                if (i2 != 7) {
                    String content = messageX.content;
                    if (content != null) {
                        // Content is normalized before the emptiness test, so a message whose
                        // normalized text is null or empty is dropped rather than shown.
                        String normalize = ActionNames.normalize(content);
                        content = normalize;
                    }
                    if (content == null) {
                        content = "";
                    }
                    if (!TextUtils.isEmpty(content)) {
                        Member resolveInterlocutor = interlocutorResolver.create(context, i, str);
                        String messageId = messageX.messageId;
                        long j2 = j * 1000;
                        // A sender that resolves to a verified member is replaced by null, so the
                        // message carries no sender member.
                        if (resolveInterlocutor != null && resolveInterlocutor.isVerified()) {
                            resolveInterlocutor = null;
                        }
                        event = new TextMessage(messageId, j2, resolveInterlocutor, content, chat);
                        message2 = event;
                    } else {
                        message2 = null;
                    }
                } else {
                    Integer num = messageX.membershipChange;
                    ConversationEventType conversationEventType2 = null;
                    // A membershipChange of 1 maps to a join and 3 maps to a leave; any other
                    // value, or null, drops the message.
                    if (num != null && num.intValue() == 1) {
                        conversationEventType2 = ConversationEventType.CONFERENCE_JOINED;
                    } else if (num != null && num.intValue() == 3) {
                        conversationEventType2 = ConversationEventType.CONFERENCE_LEFT;
                    }
                    if (conversationEventType2 != null) {
                        // affectedUser must be present for these events; a null value throws here.
                        Intrinsics.checkNotNull(messageX.affectedUser);
                        Member resolveInterlocutor2 = interlocutorResolver.create(context, i, messageX.affectedUser);
                        // An affected user that cannot be resolved drops the event, though the
                        // acting sender may still resolve to null.
                        if (resolveInterlocutor2 != null) {
                            Member resolveInterlocutor3 = interlocutorResolver.create(context, i, str);
                            ChatEvent chatEvent = new ChatEvent(conversationEventType2, resolveInterlocutor2, resolveInterlocutor3, 23);
                            // Built as an internal event from the raw, unnormalized content. The
                            // attached ChatEvent holds the affected member first and the sender
                            // second.
                            event = new TextMessage(MessageType.INTERNAL_EVENT, messageX.messageId, j * 1000, resolveInterlocutor3, messageX.content, chat);
                            event.setEventInfo(chatEvent);
                            message2 = event;
                        } else {
                            message2 = null;
                        }
                    } else {
                        message2 = null;
                    }
                }
            } else {
                // File messages survive only for sender type 1. For that sender, a missing
                // fileName throws IllegalStateException and aborts the whole conversion.
                if (i == 1) {
                    Member resolveInterlocutor = interlocutorResolver.create(context, i, str);
                    String fileName = messageX.fileName;
                    if (fileName == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    event = new TextMessage(messageX.messageId, j * 1000, resolveInterlocutor, fileName, chat);
                    message2 = event;
                } else {
                    message2 = null;
                }
            }
            if (message2 != null) {
                arrayList2.add(message2);
            }
        }
        return arrayList2;
    }

    /**
     * The member list a ContactGroup is built from. A conference's participants are kept by its id,
     * so a later page that leaves them out reuses the last list seen.
     */
    public final String toContactGroupParticipants(Context context, app.contacts2.ContactsManager contactsManager, conference.ConferenceMap conferences) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(contactsManager, "contactsManager");
        // For non-conference interlocutors the map is neither read nor written, and participants
        // is returned as is, possibly null.
        if (this.interlocutorType != 2) {
            return this.participants;
        }
        // A non-empty list replaces whatever was stored for this id.
        if (!TextUtils.isEmpty(this.participants)) {
            conferences.put(this.interlocutorId, this.participants);
            return this.participants;
        }
        // Returns null when no earlier page stored a list for this id.
        return (String) conferences.get(this.interlocutorId);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
