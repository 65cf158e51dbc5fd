package app.result;

/** Posted when the close-watcher has its items; delivered to ChatSearcher subscribers. */
public class WatcherClosed extends ChatSearcher {
}
