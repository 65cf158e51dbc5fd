package app.session

import kotlinx.coroutines.CoroutineScope

/** Launched when the server has acknowledged every queued message: goes on with the initial status. */
class AckCompleteTask(private val owner: LoginCheckListener) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.sendInitialStatus()
    }
}
