// Stand-in (skeleton): app.result.WatcherClosed
package app.result;

public class WatcherClosed {
}
