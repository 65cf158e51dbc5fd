/*
 * Notification states, each with a numeric code and a label.
 */
package app.notifications;

import ads.AdOpener;

public enum NotificationState {

    // standard notification states
    RELEASED(0, "NS_RELEASED"),
    RECEIVED(1, "NS_RECEIVED"),
    VIEWED(2, "NS_VIEWED"),
    POSTPONED(3, "NS_POSTPONED"),
    READ(4, "NS_READ"),
    DELETED(6, "NS_DELETED"),
    EXPIRED(7, "NS_EXPIRED"),
    ;

    public final int code;
    public final String label;

    public static final AdOpener parser = new AdOpener();

    NotificationState(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public boolean isUnread() {
        // Compares codes, not ordinals, so the order of the constants does not matter. For
        // example, POSTPONED (3) counts as unread and DELETED (6) does not.
        return this.code < READ.code;
    }
}
