package app.result;

/** Posted when the open-watcher has its items; delivered to ParticipantAdapter subscribers. */
public class WatcherOpened extends ParticipantAdapter {
}
