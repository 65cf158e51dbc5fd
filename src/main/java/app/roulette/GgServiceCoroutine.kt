/*
 * Looks up the account session's service for the fragment's context and, if one exists, asks it to
 * sync the braledex profile with -1.
 */
package app.roulette

import app.session.AccountSessionManager
import kotlinx.coroutines.CoroutineScope

class GgServiceCoroutine(
    val roulette: RouletteProfileFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AccountSessionManager.holder.get(roulette.requireContext()).ggService?.also {
            it.syncBraledexProfile(-1)
        }
    }

}
