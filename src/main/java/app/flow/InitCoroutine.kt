/*
 * Observes a value read from the ObservedValue as a snapshot flow and feeds each emission to a
 * FieldCollector built from the session, buffer, listener and options. The session is released
 * whether collection ends, throws or is cancelled.
 */
package app.flow

import editing.EditBuffer
import editing.EditOptions
import fieldstate.ChangeListener
import gestureactions.FieldCollector
import lambdas.ValueReader
import runtime.ObservedValue
import runtime.SnapshotFlows

suspend fun initCoroutine(session: FieldState, context: ObservedValue, scope: EditBuffer, main: ChangeListener, mergeStrategy: EditOptions) {
  try {
    val stateFlow = SnapshotFlows.observe(ValueReader(context, 26))
    stateFlow.collect(FieldCollector(session, scope, main, mergeStrategy, 2))
  } finally {
    FieldCleanup.release(session)
  }
}
