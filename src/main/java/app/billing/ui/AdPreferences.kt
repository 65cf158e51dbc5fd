package app.billing.ui

/** A drag gesture's start, as the drag node queues it: the packed position where the drag began. */
class AdPreferences(@JvmField val startPoint: Long)
