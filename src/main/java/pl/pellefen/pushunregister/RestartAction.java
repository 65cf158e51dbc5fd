package pl.pellefen.pushunregister;

/** What follows one unregister attempt. */
enum RestartAction {
    DO_NOT_RESTART_SERVICE,
    SCHEDULE_SERVICE_START,
    ENABLE_CONNECTIVITY_RECEIVER
}
