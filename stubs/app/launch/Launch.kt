// Stand-in for kotlinx.coroutines' scope, job and dispatcher names under app.launch: CoroutineScope(context), cancelAndJoin, Job.Key, Dispatchers.IO.
package app.launch

import app.heap.ScopeHolder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/**
 * Plain Job here, without the await and result that kotlinx's Deferred adds to Job.
 */
typealias Deferred = Job

object CoroutineLauncher {
    @JvmStatic
    fun createScope(context: CoroutineContext): ScopeHolder {
        val scope = CoroutineScope(context)
        return object : ScopeHolder {
            override val coroutineContext: CoroutineContext = scope.coroutineContext
        }
    }

    @JvmStatic
    suspend fun awaitJob(job: Job) {
        job.cancelAndJoin()
    }
}

object IoDispatchers {
    @JvmField
    val io = Dispatchers.IO
}

object JobKey {
    @JvmField
    val key: CoroutineContext.Key<Job> = Job
}
