// Stands in for AndroidX DataStore core: a value kept in memory, read through its states and changed by transforms under a lock.
package androidx.datastore.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class State<T>(val version: Int)

class UnInitialized<T> : State<T>(-1)

class Data<T>(val value: T, version: Int) : State<T>(version)

class ReadException<T>(val readException: Throwable, version: Int) : State<T>(version)

class Final<T>(val finalException: Throwable) : State<T>(Int.MAX_VALUE)

interface DataMigration<T> {
    suspend fun shouldMigrate(currentData: T): Boolean
    suspend fun migrate(currentData: T): T
    suspend fun cleanUp()
}

interface InitializerApi<T> {
    suspend fun updateData(transform: suspend (t: T) -> T): T
}

interface DataStore<T> {
    val data: Flow<T>
    suspend fun updateData(transform: suspend (t: T) -> T): T
}

class InterProcessCoordinator {
    private var version = 0
    suspend fun getVersion(): Int = version
    internal fun increment(): Int = ++version
}

class DataStoreInMemoryCache<T> {
    internal val flow = MutableStateFlow<State<T>>(UnInitialized())
    val currentState: State<T> get() = flow.value
    internal fun tryUpdate(state: State<T>) { flow.value = state }
}

class DataStoreImpl<T>(private val initialValue: T) : DataStore<T> {
    val coordinator = InterProcessCoordinator()
    val inMemoryCache = DataStoreInMemoryCache<T>()
    private val lock = Mutex()
    private var stored: T = initialValue

    init {
        inMemoryCache.tryUpdate(Data(initialValue, 0))
    }

    override val data: Flow<T> = inMemoryCache.flow.filterIsInstance<Data<T>>().map { it.value }

    suspend fun readDataOrHandleCorruption(hasWriteFileLock: Boolean): State<T> =
        Data(stored, coordinator.getVersion())

    suspend fun readDataAndUpdateCache(requireLock: Boolean) {
        val read = if (requireLock) lock.withLock { readDataOrHandleCorruption(true) } else readDataOrHandleCorruption(false)
        inMemoryCache.tryUpdate(read)
    }

    override suspend fun updateData(transform: suspend (t: T) -> T): T = lock.withLock {
        val next = transform(stored)
        if (next != stored) {
            stored = next
            inMemoryCache.tryUpdate(Data(next, coordinator.increment()))
        }
        next
    }
}
