package service

import kotlinx.coroutines.CoroutineScope
import pl.pellefen.ggservice.GGService

/** Runs the messaging service's queued steps one after another, for the life of its scope. */
class QueueConsumerTask(private val service: GGService, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.taskQueue.collect { step -> step() }
    }
}
