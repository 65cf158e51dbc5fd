/*
 * Wraps observeStateCoroutine for this activity in a CoroutineScope block and passes it to b0.j
 * with Lifecycle.State.RESUMED.
 */
package app.ui2

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import s2.b0

suspend fun resumeObserverCoroutine(viewModel: LoginStateAwareActivity) {
    val task: suspend CoroutineScope.() -> Unit = { observeStateCoroutine(viewModel) };
    b0.j(viewModel, Lifecycle.State.RESUMED, task);
}
