// Stand-in (skeleton): app.support.NotificationStyle
package app.support;

public class NotificationStyle {
}
