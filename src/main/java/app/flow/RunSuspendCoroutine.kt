/*
 * Runs an InputTask in a coroutineScope and returns when it and all its children finish.
 */
package app.flow

import kotlinx.coroutines.coroutineScope
import pointer.PointerScope

suspend fun runSuspendCoroutine(listener: PointerScope, inputState: InputState) {
  coroutineScope(InputTask(listener, inputState, null))
}
