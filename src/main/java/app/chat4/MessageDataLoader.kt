package app.chat4

import androidx.lifecycle.lifecycleScope
import app.contacts.ContactNameResolver
import app.contacts.SearchSession
import app.conversation.ConversationWithMessages
import app.conversation.ConversationsInfo
import chat.ContactGroup
import chat2.ChatController
import chat2.Message2
import im.session.MissingTokenException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import paging.DataLoader

/**
 * The chat screen's page loader for the top of its message list: the archive's page of messages
 * before the oldest one shown (ConversationApi.getLastMessages) goes above it; an empty page ends
 * the loading. Without the account's IM token the page waits (loading stays set) until the token
 * comes (MessageFlowCallback kind 0 asks the list again).
 */
class MessageDataLoader(private val fragment: ChatFragment) : DataLoader() {
    /** The archive's conversation of the last page put in (the next page's reference). */
    private var conversationId: String? = null

    override fun loadNextPage() {
        val profile = fragment.profile ?: return
        if (!loading.compareAndSet(false, true)) return
        val chat = fragment.viewModel.chat as ChatController
        val context = fragment.requireContext().applicationContext
        val first = chat.messages.firstOrNull()
        val reference = first?.deliveredAt?.takeIf { it > 0 }?.toString()
        val group = ContactGroup(fragment.viewModel.contactsManager, if (chat.isSynced) 2 else 1,
            if (chat.isSynced) java.lang.Long.toHexString(chat.serial) else chat.getContactId().toString(), 0L, null, chat.members)
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            var waitsForToken = false
            val page = withContext(Dispatchers.IO) {
                // the oldest message is not dated by the server yet (sent, no answer): the archive's latest page
                // would hold what the chat shows already, so the top asks again, as after a failed page
                if (first != null && reference == null) return@withContext null
                try {
                    val session = ContactNameResolver.getInstance(context).getSession(profile.id) as SearchSession
                    session.requestPage(profile.number)
                    val response = session.getApi().getLastMessages(profile.number, group.type, group.value,
                        conversationId, reference, PAGE_SIZE, PAGE_SIZE, true, true).execute()
                    if (!response.isSuccessful) return@withContext null
                    val info = ConversationsInfo(JSONObject(response.body()!!.d()).getJSONObject("result"))
                    (info.conversations ?: emptyList<Any>()).map { it as ConversationWithMessages }
                } catch (e: MissingTokenException) {
                    waitsForToken = true
                    null
                } catch (e: Exception) {
                    null
                }
            }
            val list = fragment.messageListView
            list.setProgressVisible(false)
            // the top may ask again (loadMore cleared it); a page waiting for the token keeps loading set
            list.adapterAttached = true
            if (page == null || chat.messages.firstOrNull() !== first) {
                // without the token the page waits for it (MessageFlowCallback kind 0); a page asked
                // before the chat's first message changed (one came while the chat was empty) is asked again
                loading.set(waitsForToken)
                return@launch
            }
            @Suppress("UNCHECKED_CAST")
            val older = page.flatMap { it.toEvents(context, chat, group) as List<Message2> }
            if (older.isEmpty()) {
                canLoadMore.set(false)
            } else {
                conversationId = page.first().conversationId
                val adapter = fragment.chatViewModel
                val shownFirst = list.firstVisiblePosition
                val top = list.getChildAt(0)?.top ?: 0
                val count = adapter.count
                synchronized(chat.messages) { chat.messages.addAll(0, older) }
                adapter.reload()
                // the rows shown stay in place, the older ones above them
                list.setSelectionFromTop(shownFirst + adapter.count - count, top)
            }
            loading.set(false)
        }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
