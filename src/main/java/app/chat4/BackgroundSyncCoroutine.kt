/*
 * Runs syncRequest with the fragment's view model on the main dispatcher, inside NonCancellable so
 * caller cancellation cannot stop it.
 */
package app.chat4

import app.ui2.MainDrawerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

internal suspend fun ChatFragment.syncInBackground(action: MainDrawerActivity): Unit {
    val model = viewModel
    withContext(Dispatchers.Main.immediate + NonCancellable) {
        syncRequest(model, action)
    }
}
