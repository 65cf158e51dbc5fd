/*
 * An image view whose drawable level is set from a notification state's code, so one leveled
 * drawable can show a different image for each state.
 */
package pl.pellefen.notifications.ui;

import android.content.Context;
import android.util.AttributeSet;

import o.v_2;

public final class NotificationIconImageView extends v_2 {
    public NotificationIconImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /** The notification's state picks the icon's level. */
    public void setStatus(app.notifications.NotificationState status) {
        setImageLevel(status.code);
    }
}
