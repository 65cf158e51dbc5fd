package app.result;

/** Event: the login session's close-watcher suggestions are ready. */
public class ChatSearcher {
}
