// Stand-in (skeleton): app.support.NotificationBuilder
package app.support;

public class NotificationBuilder {
}
