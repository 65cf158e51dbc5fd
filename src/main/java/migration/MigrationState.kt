package migration

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * What the messaging server says about the account's migration: the version it was migrated to
 * and whether a profiling consent is still wanted (null: not known in this session).
 */
object MigrationState {
    @JvmField
    val migratedVersion = Value<Int>()

    @JvmField
    val profilingPending = Value<Boolean>()

    class Value<T : Any> {
        private val flow = MutableStateFlow<T?>(null)

        val value: StateFlow<T?> get() = flow

        fun update(value: T?) {
            flow.value = value
        }
    }
}
