/*
 * Runs tap detection on the pointer scope, with a TapLambda around the change listener as the
 * handler.
 */
package app.flow

import fieldstate.ChangeListener
import gestures.TapGestures
import pointer.PointerScope

suspend fun showDialogCoroutine(callback: PointerScope, changeListener: ChangeListener) {
  val func = TapLambda(changeListener, 1)
  TapGestures.detect(callback, null, func, 7)
}
