package queue

/**
 * A step for the messaging service's queue: kind 1 runs the given block; kind 2 (after a refused
 * sign-in) stops the service.
 */
class QueuedTask(private val target: Any, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Int) :
    suspend () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() {
        when (kind) {
            1 -> (target as suspend () -> Unit)()
            else -> (target as android.app.Service).stopSelf()
        }
    }
}
