/*
 * Runs a new InputCollector for the input state inside the given pointer scope.
 */
package app.flow

import pointer.PointerScope
import pointerinput.PointerScopes

suspend fun collectCoroutine(listener: PointerScope, inputState: InputState) {
  val intent = InputCollector(inputState, null)
  PointerScopes.runScoped(listener, intent)
}
