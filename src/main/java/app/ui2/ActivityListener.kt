package app.ui2

/**
 * Listener object that a screen builds for itself as it is constructed (kind 0: a
 * LoginStateAwareActivity).
 */
class ActivityListener(val kind: Int, val activity: Any)
