// Stands in for the support library's NotificationCompat.Builder (shrunk name), handing on to the framework builder.
package android.support.v4.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

/**
 * Unlike the support builder's one-argument constructor, which sets no channel, this one creates a
 * channel named "default" if missing and builds on it.
 */
public final class bk {
    private static final String CHANNEL = "default";
    private final Notification.Builder builder;

    public bk(Context context) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager != null && manager.getNotificationChannel(CHANNEL) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT));
        }
        builder = new Notification.Builder(context, CHANNEL);
    }

    /** setOngoing */
    public bk a(boolean ongoing) { builder.setOngoing(ongoing); return this; }

    /** setContentIntent */
    public bk a(PendingIntent intent) { builder.setContentIntent(intent); return this; }

    /** setContentTitle */
    public bk a(CharSequence title) { builder.setContentTitle(title); return this; }

    /** setSmallIcon */
    public bk a(int icon) { builder.setSmallIcon(icon); return this; }

    /** setProgress */
    public bk a(int max, int progress, boolean indeterminate) { builder.setProgress(max, progress, indeterminate); return this; }

    /** setContentText */
    public bk b(CharSequence text) { builder.setContentText(text); return this; }

    /** setTicker */
    public bk c(CharSequence ticker) { builder.setTicker(ticker); return this; }

    /** build */
    public Notification a() { return builder.build(); }
}
