package app.result;

/** Event: the login session's open-watcher suggestions are ready. */
public class ParticipantAdapter {
}
