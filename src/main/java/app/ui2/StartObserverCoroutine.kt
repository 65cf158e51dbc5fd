/*
 * Wraps viewModelStartCoroutine for this activity in a CoroutineScope block and passes it to b0.j
 * with Lifecycle.State.STARTED.
 */
package app.ui2

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import s2.b0

suspend fun startObserverCoroutine(viewModel: LoginStateAwareActivity) {
    val task: suspend CoroutineScope.() -> Unit = { viewModelStartCoroutine(viewModel) };
    b0.j(viewModel, Lifecycle.State.STARTED, task)
    return
}
