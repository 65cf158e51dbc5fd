/*
 * ContactChangeCoroutine matches these by ordinal, so their order matters.
 */
package notifications;

public enum ContactProperty {
    NAME,
    CONTENT_INTENT,
    AVATAR;

    ContactProperty() {
    }
}
