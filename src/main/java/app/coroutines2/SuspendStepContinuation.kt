package app.coroutines2

import ui.compose.SuspendRunner
import kotlinx.coroutines.CoroutineScope

class SuspendStepContinuation(
    val host: FieldValue,
    val block: SuspendRunner,
    val context: ConversationItem,
) {
    @Suppress("unused")
    suspend fun apply(receiver: CoroutineScope) {
        // The start hook runs before the block, and only when it is set.
        host.onStart?.e()
        block.execute(context)
    }
}
