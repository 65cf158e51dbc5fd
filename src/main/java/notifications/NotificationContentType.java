/*
 * Distinguishes text content from image content.
 */
package notifications;

public enum NotificationContentType {
    TEXT,
    IMAGE;

    NotificationContentType() {
    }
}
