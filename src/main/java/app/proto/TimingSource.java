package app.proto;

/** Where the time of a status window comes from. */
public enum TimingSource {
    UNKNOWN,
    CLIENT,
    SERVER
}
