package app.braledex

import kotlinx.coroutines.CoroutineScope
import pl.pellefen.braledex.client.BraledexContact

/**
 * The directory entry of one user: the cached one, else (when blocking is allowed) the one the
 * server returns.
 */
class FetchCachedTask(
    private val repository: BraledexRepository,
    private val uin: Int,
    private val allowBlocking: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend (CoroutineScope) -> BraledexContact? {

    suspend fun run(): BraledexContact? {
        val cached = repository.cache[uin]
        if (cached != null || !allowBlocking) return cached
        return repository.fetch(uin)
    }

    override suspend fun invoke(scope: CoroutineScope): BraledexContact? = run()
}
