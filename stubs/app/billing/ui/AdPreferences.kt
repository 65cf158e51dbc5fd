// Stand-in for Compose foundation's DragEvent.DragStarted (drag gestures): the packed position where a drag began.
package app.billing.ui

/** A drag gesture's start, as the drag node queues it: the packed position where the drag began. */
class AdPreferences(@JvmField val startPoint: Long)
