package cleanup

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import profile.ProfileContext

/** A request of the chat screen to clear a chat's history on this device, with its reason tag. */
class ClearHistoryRequest(@JvmField val profileContext: ProfileContext) {
    @JvmField
    var tag: String = ""
}

/** Clears the history of the one-to-one chat with this GG number. */
class ClearContactHistoryTask(
    private val request: ClearHistoryRequest,
    private val ggNumber: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = request.profileContext.getStorage()
        manager.findChat(manager.chatKey(ggNumber))?.clearHistory()
    }
}

/** Clears the history of the conference with this id. */
class ClearConferenceHistoryTask(
    private val request: ClearHistoryRequest,
    private val conferenceId: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        request.profileContext.getStorage().findChatById(conferenceId)?.clearHistory()
    }
}
