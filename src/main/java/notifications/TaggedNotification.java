/*
 * Pairs a notification with its tag; only the tag is null-checked, so the notification may be
 * null.
 */
package notifications;

import android.app.Notification;

import kotlin.jvm.internal.Intrinsics;

public final class TaggedNotification {
    public final String tag;
    public final Notification notification;

    public TaggedNotification(String str, Notification notification) {
        Intrinsics.checkNotNullParameter(str, "tag");
        this.tag = str;
        this.notification = notification;
    }
}
