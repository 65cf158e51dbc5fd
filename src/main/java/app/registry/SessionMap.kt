package app.registry

import java.util.concurrent.atomic.AtomicReference

/** Holds the current session's state; CoroutineAction kind 13 stores each emitted one. */
interface SessionMap {
    val current: AtomicReference<SessionState>
}
