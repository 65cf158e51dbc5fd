/*
 * Runs one suspend step: the host's optional onStart callback fires first, then block executes
 * with the stored context. The completion argument is accepted but never kept.
 */
package app.coroutines2

import offsets.OffsetNode as FieldValue
import offsets.OffsetRequest as ConversationItem
import specs.SpecHolderRunner as SuspendRunner
import kotlinx.coroutines.CoroutineScope

class SuspendStepContinuation(
    val host: FieldValue,
    val block: SuspendRunner,
    val context: ConversationItem,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) = apply(receiver)

    @Suppress("unused")
    suspend fun apply(receiver: CoroutineScope) {
        host.onStart?.e()
        block.execute(context)
    }
}
