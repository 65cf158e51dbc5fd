// Stand-in for androidx.core.app.NotificationCompat.BigPictureStyle.
package app.notification;

import android.graphics.Bitmap;

public class BigPictureStyle {
    public Bitmap bigPicture;
}
