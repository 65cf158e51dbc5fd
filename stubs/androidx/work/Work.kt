// Stands in for AndroidX WorkManager's Kotlin parts: CoroutineWorker, workDataOf and the request builder function.
package androidx.work

import android.content.Context
import android.os.Handler
import android.os.Looper
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

fun workDataOf(vararg pairs: Pair<String, Any?>): Data = Data(mapOf(*pairs))

abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {
    abstract suspend fun doWork(): Result
}

/** Runs the worker, and while it asks to retry runs it again (next attempt) after WorkManager's default backoff: 30 s doubling, at most 5 h, timed on the main looper. */
internal fun launchWork(scope: CoroutineScope, context: Context, request: WorkRequest): Job = scope.launch {
    var attempt = 0
    while ((request.workerClass.getConstructor(Context::class.java, WorkerParameters::class.java)
            .newInstance(context, WorkerParameters(request.id, request.inputData, attempt)) as CoroutineWorker)
            .doWork() is ListenableWorker.Result.Retry) {
        val backoff = minOf(30_000L shl minOf(attempt++, 20), 5 * 3_600_000L)
        suspendCancellableCoroutine { c ->
            val handler = Handler(Looper.getMainLooper())
            val next = Runnable { c.resume(Unit) }
            handler.postDelayed(next, backoff)
            c.invokeOnCancellation { handler.removeCallbacks(next) }
        }
    }
}

inline fun <reified W : ListenableWorker> OneTimeWorkRequestBuilder(): OneTimeWorkRequest.Builder =
    OneTimeWorkRequest.Builder(W::class.java)


class Constraints(
    val requiredNetworkType: NetworkType = NetworkType.NOT_REQUIRED,
    val requiresCharging: Boolean = false,
    val requiresDeviceIdle: Boolean = false,
    val requiresBatteryNotLow: Boolean = false,
    val requiresStorageNotLow: Boolean = false,
)
