// Stand-in (skeleton): app.events.AppUtils
package app.events;

public class AppUtils {
}
