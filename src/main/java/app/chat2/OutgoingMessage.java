/*
 * Text message record built from a sender Member: the constructor rejects a null context, scope,
 * message or sender, copies the text and time, and builds an ImageHelper from the sender's avatar,
 * rank and nickname.
 */
package app.chat2;

import android.content.Context;

import app.cache.ImageHelper;
import app.chat5.Member;

import com.google.android.gms.internal.measurement.u2;
import kotlin.jvm.internal.Intrinsics;

import notifications.NotificationContentType;

public final class OutgoingMessage {
    public final String messageText;
    public final long sendTimestamp;
    public final Member messageSender;
    public final ImageHelper member;
    public final NotificationContentType type;
    public final String messageTag;

    public OutgoingMessage(Context context, D8.d_2 coroutineScope, String message, long timestamp, Member sender) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(sender, "sender");
        this.messageText = message;
        this.sendTimestamp = timestamp;
        this.messageSender = sender;
        app.contacts2.Contact contact = sender.getContact();
        // A sender with no contact gives the ImageHelper a null avatar source rather than failing.
        this.member = new ImageHelper(context, coroutineScope, contact == null ? null : new avatars.AvatarSource(contact.ggNumber, contact.avatarVersion), sender.getRank(), sender.getNickname());
        this.type = NotificationContentType.TEXT;
        // The tag is derived from the sender's rank and "gg_" through u2.g, while type is fixed to
        // TEXT for every instance.
        this.messageTag = u2.g(sender.getRank(), "gg_");
    }
}
