// Stands in for Compose's snapshotFlow: emits the block's value again after each state change.
package runtime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

object SnapshotFlows {
    @JvmStatic
    fun observe(block: Any): Flow<Any?> = StateChanges.VERSION.map { Invoker.call(block) }.distinctUntilChanged()
}
