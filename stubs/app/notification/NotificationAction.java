// Stand-in for androidx.core.app.NotificationCompat.Action: icon, title, intent and its reply inputs.
package app.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public class NotificationAction {
    public final IconCompat icon;
    public final CharSequence title;
    public final PendingIntent intent;
    public final Bundle extras;
    public final ReplyAction[] remoteInputs;
    public final ReplyAction[] dataOnlyInputs;

    public NotificationAction(IconCompat icon, CharSequence title, PendingIntent intent, Bundle extras, ReplyAction[] remoteInputs, ReplyAction[] dataOnlyInputs) {
        this.icon = icon;
        this.title = title;
        this.intent = intent;
        this.extras = extras;
        this.remoteInputs = remoteInputs;
        this.dataOnlyInputs = dataOnlyInputs;
    }

    android.app.Notification.Action toAction(Context context) {
        // Only the icon, title, intent, extras and inputs are carried, while androidx's Action
        // also passes the allow-generated-replies, semantic-action and contextual settings.
        android.app.Notification.Action.Builder builder = new android.app.Notification.Action.Builder(
                icon == null ? null : icon.toIcon(context), title, intent).addExtras(extras == null ? new Bundle() : extras);
        if (remoteInputs != null) {
            for (ReplyAction input : remoteInputs) {
                builder.addRemoteInput(input.toRemoteInput());
            }
        }
        if (dataOnlyInputs != null) {
            for (ReplyAction input : dataOnlyInputs) {
                builder.addRemoteInput(input.toRemoteInput());
            }
        }
        return builder.build();
    }
}
