/*
 * Action values, matched by exact string against value in Notification2, with UNKNOWN as the
 * fallback. parser is a shared AppUtils instance.
 */
package app.notifications;

import support.AppUtils;

public enum NotificationAction {

    HANDLE_INVITATION("handle_invitation"),
    OPEN("open"),
    UNKNOWN("unknown");

    public final String value;
    public static final AppUtils parser = new AppUtils();

    NotificationAction(String value) {
        this.value = value;
    }

}
