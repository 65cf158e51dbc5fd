// Stand-in for shrunk framework helpers (API outlining) under a Flutter name: the status icon's notification channel (A makes it, l and x set its lock-screen and badge; w has nothing to do).
package io.flutter.plugin.localization;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

public class a_2 {
    public static void w() {
    }

    public static NotificationChannel A(CharSequence name) {
        return new NotificationChannel("priorityCheatService", name, NotificationManager.IMPORTANCE_MIN);
    }

    public static void l(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }

    public static void x(NotificationChannel channel) {
        channel.setShowBadge(false);
    }
}
