// Stand-in for Compose's pointer gesture helpers (shrunk name): h is waitForUpOrCancellation (no pointer
// events arrive: it waits until its scope is cancelled).
package C

import kotlinx.coroutines.awaitCancellation

object C1_2 {
    @JvmStatic
    suspend fun h(scope: P0.D, pass: P0.l_2): P0.s_2? = awaitCancellation()
}
