package app.chat4

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Binds the chat screen's message list to its chat and keeps the input enabled only while the
 * chat takes messages, for as long as the screen's view lives (launched in its lifecycle scope).
 */
class ChatUpdatesCollector(private val fragment: ChatFragment, private val unused: Any?) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val chat = fragment.viewModel.chat
        val adapter = fragment.chatViewModel
        adapter.dataSource = fragment.viewModel.chatEvents
        adapter.setConversation(chat)
        scope.launch {
            chat.getSettings().collect {
                fragment.chatInputArea.setInputEnabled(!chat.isLocked())
            }
        }
        return Unit
    }
}
