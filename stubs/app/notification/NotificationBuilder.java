// Stand-in for androidx.core.app.NotificationCompat.Builder with what the message notifications set (plain names and the shrunk ones: z notification, i number, m group, n group summary, x group alert, t public version, f, g, j, h, a, b, i(style)): actions, people, shortcut, styles; built into a framework Notification.
package app.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

public class NotificationBuilder extends notification.NotificationBuilder {
    public int number;
    public String groupKey;
    public Notification publicVersion;
    public final ArrayList<NotificationAction> actions = new ArrayList<>();
    public final ArrayList<androidx.core.app.Person> persons = new ArrayList<>();
    public String shortcutId;
    public app.locus.LocusId2 locusId;
    public IconCompat largeIcon;
    public PendingIntent fullScreenIntent;
    private Object otherStyle;
    private CharSequence ticker;
    private android.net.Uri sound;
    public final Notification z = notification;
    public int i;
    public String m;
    public boolean n;
    public int x;
    public Notification t;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence toDisplayText(CharSequence text) {
        return limitLength(text);
    }

    public NotificationBuilder setGroupAlertBehavior(int behavior) {
        this.x = behavior;
        return this;
    }

    public void f(int behavior) {
        setGroupAlertBehavior(behavior);
    }

    public void g(int mask, boolean value) {
        setFlag(mask, value);
    }

    // setTicker
    public void j(CharSequence text) {
        this.ticker = limitLength(text);
    }

    // setSound
    public void h(android.net.Uri uri) {
        this.sound = uri;
    }

    public void a(int icon, CharSequence title, PendingIntent intent) {
        addAction(icon, title, intent);
    }

    public Notification b() {
        return build();
    }

    // setStyle(InboxStyle)
    public void i(H1.m_2 style) {
        this.otherStyle = style;
        this.style = null;
    }

    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    public NotificationBuilder addAction(int icon, CharSequence title, PendingIntent intent) {
        actions.add(new NotificationAction(icon == 0 ? null : IconCompat.b(icon), title, intent, null, null, null));
        return this;
    }

    public NotificationBuilder setStyle(BigPictureStyle style) {
        this.otherStyle = style;
        this.style = null;
        return this;
    }

    public NotificationBuilder setStyle(MessagingStyle style) {
        this.otherStyle = style;
        this.style = null;
        return this;
    }

    @Override
    public Notification build() {
        // Only these builder fields are copied into the framework builder, while
        // NotificationCompat.Builder also carries extras, progress and sub text, which build never
        // sets.
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setWhen(notification.when)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setDeleteIntent(notification.deleteIntent)
                .setNumber(number != 0 ? number : i)
                .setCategory(category)
                .setVisibility(visibility)
                .setColor(color)
                .setGroup(groupKey != null ? groupKey : m)
                .setGroupSummary(n)
                .setGroupAlertBehavior(x)
                .setPublicVersion(publicVersion != null ? publicVersion : t)
                .setTicker(ticker)
                .setShortcutId(shortcutId)
                .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        if (fullScreenIntent != null) {
            // High priority is always passed as false, while NotificationCompat keeps the flag
            // given to setFullScreenIntent.
            builder.setFullScreenIntent(fullScreenIntent, false);
        }
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon.toIcon(context));
        }
        if (locusId != null) {
            builder.setLocusId(locusId.toLocusId());
        }
        for (NotificationAction action : actions) {
            builder.addAction(action.toAction(context));
        }
        for (androidx.core.app.Person person : persons) {
            builder.addPerson(person.toAndroidPerson(context));
        }
        if (style instanceof BigTextStyle) {
            builder.setStyle(new Notification.BigTextStyle().bigText(style.bigText));
        } else if (otherStyle instanceof BigPictureStyle) {
            builder.setStyle(new Notification.BigPictureStyle().bigPicture(((BigPictureStyle) otherStyle).bigPicture));
        } else if (otherStyle instanceof H1.m_2) {
            Notification.InboxStyle inbox = new Notification.InboxStyle();
            for (CharSequence line : ((H1.m_2) otherStyle).f) {
                inbox.addLine(line);
            }
            builder.setStyle(inbox);
        } else if (otherStyle instanceof MessagingStyle) {
            MessagingStyle messaging = (MessagingStyle) otherStyle;
            Notification.MessagingStyle framework = new Notification.MessagingStyle(messaging.user.toAndroidPerson(context))
                    .setConversationTitle(messaging.conversationTitle)
                    .setGroupConversation(messaging.isGroupConversation);
            for (Message2 message : messaging.messages) {
                framework.addMessage(new Notification.MessagingStyle.Message(message.text, message.timestamp,
                        message.person == null ? null : message.person.toAndroidPerson(context)));
            }
            builder.setStyle(framework);
        }
        Notification built = builder.build();
        built.flags |= notification.flags;
        if (sound != null) {
            built.sound = sound;
        }
        return built;
    }
}
