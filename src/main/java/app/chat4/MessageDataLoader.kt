package app.chat4

import android.os.Handler
import android.os.Looper
import chat2.ChatMessage
import paging.DataLoader

/**
 * Loads older messages of the chat screen's chat when the list is scrolled to its top; when the
 * chat has nothing older to load, the list stops asking.
 */
class MessageDataLoader(private val fragment: ChatFragment) : DataLoader() {

    override fun loadNextPage() {
        val chat = fragment.viewModel.chat
        val oldest = (chat.getHistory().firstOrNull() as ChatMessage?)?.parent?.timestamp ?: 0L
        val pending = chat.loadMessages(oldest, true)
        if (pending == null) {
            canLoadMore.set(false)
            fragment.messageListView.setProgressVisible(false)
            return
        }
        loading.set(true)
        pending.invokeOnCompletion {
            Handler(Looper.getMainLooper()).post {
                loading.set(false)
                fragment.chatViewModel.reload()
                fragment.messageListView.setProgressVisible(false)
            }
        }
    }
}
