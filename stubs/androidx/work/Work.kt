// Stands in for AndroidX WorkManager: requests enqueued by unique name, each worker run in a coroutine (constraints are taken as met).
package androidx.work

import android.content.Context
import java.util.UUID
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class Data internal constructor(private val values: Map<String, Any?>) {
    fun getLong(key: String, defaultValue: Long): Long = values[key] as? Long ?: defaultValue
    fun getInt(key: String, defaultValue: Int): Int = values[key] as? Int ?: defaultValue
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = values[key] as? Boolean ?: defaultValue
    fun getString(key: String): String? = values[key] as? String

    companion object {
        @JvmField
        val EMPTY = Data(emptyMap())
    }
}

fun workDataOf(vararg pairs: Pair<String, Any?>): Data = Data(mapOf(*pairs))

enum class NetworkType { NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED }

enum class OutOfQuotaPolicy { RUN_AS_NON_EXPEDITED_WORK_REQUEST, DROP_WORK_REQUEST }

enum class ExistingWorkPolicy { REPLACE, KEEP, APPEND, APPEND_OR_REPLACE }

class Constraints(
    val requiredNetworkType: NetworkType = NetworkType.NOT_REQUIRED,
    val requiresCharging: Boolean = false,
    val requiresDeviceIdle: Boolean = false,
    val requiresBatteryNotLow: Boolean = false,
    val requiresStorageNotLow: Boolean = false,
)

class WorkerParameters(val id: UUID, val inputData: Data)

abstract class ListenableWorker(val applicationContext: Context, private val params: WorkerParameters) {
    val inputData: Data get() = params.inputData
    val id: UUID get() = params.id

    abstract class Result {
        class Success internal constructor() : Result()
        class Failure internal constructor() : Result()
        class Retry internal constructor() : Result()

        companion object {
            @JvmStatic fun success(): Result = Success()
            @JvmStatic fun failure(): Result = Failure()
            @JvmStatic fun retry(): Result = Retry()
        }
    }
}

abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {
    abstract suspend fun doWork(): Result
}

open class WorkRequest internal constructor(
    val id: UUID,
    internal val workerClass: Class<out ListenableWorker>,
    internal val inputData: Data,
)

class OneTimeWorkRequest internal constructor(id: UUID, workerClass: Class<out ListenableWorker>, inputData: Data) :
    WorkRequest(id, workerClass, inputData) {

    class Builder(private val workerClass: Class<out ListenableWorker>) {
        private var inputData = Data.EMPTY

        fun setConstraints(constraints: Constraints): Builder = this
        fun setInputData(inputData: Data): Builder = apply { this.inputData = inputData }
        fun setExpedited(policy: OutOfQuotaPolicy): Builder = this
        fun build(): OneTimeWorkRequest = OneTimeWorkRequest(UUID.randomUUID(), workerClass, inputData)
    }
}

inline fun <reified W : ListenableWorker> OneTimeWorkRequestBuilder(): OneTimeWorkRequest.Builder =
    OneTimeWorkRequest.Builder(W::class.java)

class WorkManager private constructor(private val context: Context) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val unique = HashMap<String, Job>()

    fun enqueue(request: WorkRequest) {
        start(request)
    }

    fun enqueueUniqueWork(uniqueWorkName: String, policy: ExistingWorkPolicy, request: OneTimeWorkRequest) {
        synchronized(unique) {
            val running = unique[uniqueWorkName]
            if (running != null && running.isActive) {
                if (policy == ExistingWorkPolicy.KEEP) return
                running.cancel()
            }
            unique[uniqueWorkName] = start(request)
        }
    }

    fun cancelUniqueWork(uniqueWorkName: String) {
        synchronized(unique) { unique.remove(uniqueWorkName)?.cancel() }
    }

    private fun start(request: WorkRequest): Job = scope.launch {
        val worker = request.workerClass
            .getConstructor(Context::class.java, WorkerParameters::class.java)
            .newInstance(context, WorkerParameters(request.id, request.inputData))
        if (worker is CoroutineWorker) worker.doWork()
    }

    companion object {
        @Volatile private var instance: WorkManager? = null

        @JvmStatic
        fun getInstance(context: Context): WorkManager =
            instance ?: synchronized(this) {
                instance ?: WorkManager(context.applicationContext ?: context).also { instance = it }
            }
    }
}
