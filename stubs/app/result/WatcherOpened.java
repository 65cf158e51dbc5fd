// Stand-in (skeleton): app.result.WatcherOpened
package app.result;

public class WatcherOpened {
}
