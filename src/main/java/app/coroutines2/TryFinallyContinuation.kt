/*
 * Runs block with owner between the optional onStart and onFinish callbacks, and the finally makes
 * onFinish run even when the block throws or is cancelled.
 */
package app.coroutines2

import ui.compose.SuspendRunner
import kotlinx.coroutines.CoroutineScope

class TryFinallyContinuation(
    val owner: ProfileFragment,
    val block: SuspendRunner
) {
    @Suppress("unused")
    suspend fun apply(receiver: CoroutineScope) {
        try {
            owner.onStart?.e()
            block.execute(owner)
        } finally {
            owner.onFinish?.e()
        }
    }
}
