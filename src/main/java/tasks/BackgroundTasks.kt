package tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** What a background task produced: a result code (3: nothing, e.g. the screen is gone) and the items. */
class TaskResult(@JvmField val code: Int, @JvmField val items: List<*>?)

/**
 * Work done off the main thread whose result the main thread then shows; as an endless list's
 * loader each next page is one run (result code 2: more pages may follow).
 */
abstract class BackgroundTask : paging.DataLoader() {
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    abstract fun doInBackground(): TaskResult

    abstract fun onResult(result: TaskResult)

    override fun loadNextPage() {
        if (loading.compareAndSet(false, true)) scope.launch(block = BackgroundTaskJob(this, null))
    }
}

/** Runs a BackgroundTask: doInBackground on the IO threads, then onResult where it was launched. */
class BackgroundTaskJob(private val task: BackgroundTask, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) { task.doInBackground() }
        task.onResult(result)
        task.canLoadMore.set(result.code == 2)
        task.loading.set(false)
    }
}
