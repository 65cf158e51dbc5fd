package app.chat4

import paging.DataLoader

/**
 * The chat screen's page loader for the top of its message list. The chat holds every message it
 * has (Conversation.loadMessages is its read mark, not a fetch), so there is no older page: the
 * list stops asking.
 */
class MessageDataLoader(private val fragment: ChatFragment) : DataLoader() {

    override fun loadNextPage() {
        canLoadMore.set(false)
        fragment.messageListView.setProgressVisible(false)
    }
}
