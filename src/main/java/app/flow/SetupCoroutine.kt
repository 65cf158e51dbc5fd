/*
 * Wraps the input state in drag and gesture handlers and runs them as one DragDetector in the
 * pointer scope. The two DragEventLambda handlers differ only in their second argument. The
 * detector also takes an ActionSwitch, an empty MutableRef and two null slots.
 */
package app.flow

import gestureactions.ActionSwitch
import gestureactions.ActionWrapper
import gestures.DragDetector
import gestures.GestureLambda
import gestures.GestureWrapper
import pointer.PointerScope
import pointerinput.PointerScopes
import refs.MutableRef

suspend fun setupCoroutine(listener: PointerScope, inputState: InputState) {
  val listener1 = DragLambda(inputState, 0)
  val listener2 = DragEventLambda(inputState, 0)
  val listener3 = DragEventLambda(inputState, 1)
  val listener4 = GestureLambda(10, inputState)
  val listener5 = GestureWrapper(0, listener1)
  val listener6 = ActionWrapper(3, listener2)
  val listener7 = ActionSwitch(8)
  val listener8 = MutableRef()
  val listener10 = DragDetector(listener7, listener8, null, listener5, listener4, listener3, listener6, null)
  PointerScopes.runScoped(listener, listener10)
}
