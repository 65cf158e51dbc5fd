/*
 * Collects every event of the hub's source flow into a new CollectorSwitch.
 */
package app.flow

import flows.CollectorSwitch
import structures.MutableTracker

suspend fun clearCoroutine(entry: EventHub) {
  val factory = MutableTracker()
  val func = CollectorSwitch(7, factory, entry)
  entry.source.events.collect(func)
}
