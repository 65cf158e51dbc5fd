// Stands in for androidx.core.app.NotificationCompat.Builder under another renamed name.
package notify;

import android.content.Context;

public class NotificationBuilder extends notification.NotificationBuilder {
    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }
}
