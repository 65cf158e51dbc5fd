package app.registry

/** A state of the session that SessionMap holds. */
interface SessionState
