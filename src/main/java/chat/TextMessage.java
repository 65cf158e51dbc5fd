/*
 * Message whose constructor validates its value, time and content; its delivery time is parsed
 * from the value and then reported as its timestamp.
 */
package chat;

import android.text.TextUtils;

import app.chat5.Conversation;
import app.chat5.Member;


import loader.ChatLoader;

import chat2.ContentPart;
import messaging.Message;
import chat2.MessageType;
import kotlin.jvm.internal.Intrinsics;

public final class TextMessage extends Message {
    public TextMessage(MessageType messageType, String value, long time, Member member, String content, Conversation conversation) {
        // Null content reaches the superclass as an empty string, but a TEXT message is still
        // rejected by the check below.
        super(messageType, time, content == null ? "" : content, member, conversation);
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(conversation, "chat");
        // An empty value, or a time of zero or less, throws IllegalArgumentException.
        if (TextUtils.isEmpty(value) || time <= 0) {
            throw new IllegalArgumentException();
        }
        if ((content == null || content.length() == 0) && messageType == MessageType.TEXT) {
            throw new IllegalArgumentException("Content for TEXT message must not be empty.");
        }
        setHidden();
        // The value is parsed into deliveredAt, which getTimestamp later returns instead of the
        // constructor's time.
        setDeliveredAt(ChatLoader.parseValue(value));
        this.pinned = true;
    }

    @Override
    public final long getTimestamp() {
        return this.deliveredAt;
    }

    @Override
    public final boolean isDeletable() {
        return false;
    }

    @Override
    public final boolean isSent() {
        return false;
    }

    @Override
    public final ContentPart getPrimaryPart() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void updateTimes(long first, long second, long third) {
    }

    /**
     * Shortcut that fixes the type to TEXT, so content must be non-empty.
     */
    public TextMessage(String id, long time, Member member, String content, Conversation conversation) {
        this(MessageType.TEXT, id, time, member, content, conversation);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(conversation, "chat");
    }
}
