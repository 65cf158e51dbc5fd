/*
 * Wraps a view as a suspending block that takes a CoroutineScope, usable wherever such a block is
 * expected.
 */
package app.roulette

import android.view.View
import kotlinx.coroutines.CoroutineScope

class ViewCoroutine(
    val view: View
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Returns without further work.
    }

}
