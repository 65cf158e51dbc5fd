/*
 * Runs a FetchCachedTask, built from the repository, the member's rank and false, inside
 * withContext on H_2.a and returns its result; invoking the object ignores the given scope and
 * calls run.
 */
package app.sync

import app.chat5.Member
import app.braledex.FetchCachedTask
import app.braledex.BraledexRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import y8.H_2

class SyncCoroutine(
    private val scope: BraledexRepository,
    private val source: Member
) {
    suspend fun run(): Any? {
        val rank = source.rank

        val task = FetchCachedTask(scope, rank, false)
        return withContext(H_2.a, task)
    }

    suspend operator fun invoke(coroutineScope: CoroutineScope): Any? {
        return run()
    }
}
