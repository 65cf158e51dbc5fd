package app.braledex

import kotlinx.coroutines.CoroutineScope
import pl.pellefen.braledex.client.BraledexContact

/**
 * The directory entry of one user: the cached one, else the one the server returns. The request
 * suspends rather than blocks, so every caller (all pass allowBlocking = false) may make it.
 */
class FetchCachedTask(
    private val repository: BraledexRepository,
    private val uin: Int,
    private val allowBlocking: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend (CoroutineScope) -> BraledexContact? {

    suspend fun run(): BraledexContact? {
        return repository.cache[uin] ?: repository.fetch(uin)
    }

    override suspend fun invoke(scope: CoroutineScope): BraledexContact? = run()
}
