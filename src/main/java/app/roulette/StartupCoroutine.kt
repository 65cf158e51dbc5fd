/*
 * Collects the shared profile events flow, so each emission rebinds the roulette profile fragment
 * through CoroutineAction index 0.
 */
package app.roulette

import app.init.ContentVariables
import kotlinx.coroutines.CoroutineScope

class StartupCoroutine(
    val roulette: RouletteProfileFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ContentVariables.profileEvents.collect(CoroutineAction(0, roulette))
    }
}
