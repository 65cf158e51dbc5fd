/*
 * The Factory builds this view model from the Application in the creation extras: it takes the
 * profile context that AppDatabase holds, uses that context's storage as the ChatManager, and
 * resolves the chat with findChat from the default arguments bundle before the constructor runs.
 * findChatOf tries a non-zero chat id first and then a shortcut id. A shortcut id only counts with
 * one of two prefixes.
 */
package app.chat4

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.chat5.Conversation
import app.contacts2.ContactsManager
import app.transfer.ThumbnailManager
import args.ChatArguments
import chat2.ChatManager
import chats.EmptyChat
import pl.pellefen.preferences.AppPreferences
import profile.AppDatabase
import profile.ProfileContext

/**
 * The chat the chat screen shows, found from its arguments in the signed-in profile's chats, with
 * the managers the screen listens to. An unknown chat gives EmptyChat, which closes the screen.
 */
class ChatDetailsViewModel(
    @JvmField val chatEvents: ChatManager,
    @JvmField val contactsManager: ContactsManager,
    @JvmField val fileUploadManager: ThumbnailManager,
    @JvmField val settings: AppPreferences,
    @JvmField val chat: Conversation,
) : ViewModel() {
    /**
     * These three fields and chat all refer to the same object, so any of them can be read in
     * place of another.
     */
    @JvmField val state: Conversation = chat
    @JvmField val messageRepository: Conversation = chat
    @JvmField val conversation: Conversation = chat

    /** Whether the profile's contacts have loaded, so that a partner missing from them is a stranger. */
    @JvmField val profileState = ContactsState(contactsManager)

    class ContactsState(private val contacts: ContactsManager) {
        // This is read from the latch on every access and is never cached. It becomes true only
        // once the count has reached zero.
        val isLoaded: Boolean
            get() = contacts.readyLatch.count == 0L
    }

    companion object {
        /** The chat of the arguments; their initial message (text shared into it) becomes its draft. */
        @JvmStatic
        fun findChat(manager: ChatManager, args: Bundle?): Conversation {
            val chat = findChatOf(manager, args)
            val initialMessage = args?.getString(ChatArguments.INITIAL_MESSAGE)
            // EmptyChat never receives the text. A null or empty initial message leaves the chat
            // as it is. Any other text is passed to setTitle.
            if (chat != EmptyChat && !initialMessage.isNullOrEmpty()) {
                chat.setTitle(initialMessage)
            }
            return chat
        }

        private fun findChatOf(manager: ChatManager, args: Bundle?): Conversation {
            // This call comes before any lookup, so every lookup below runs only after it returns.
            manager.awaitInitialized()
            // Null arguments and a missing key both give 0, which means there is no id.
            val chatId = args?.getLong(ChatArguments.CHAT_ID, 0L) ?: 0L
            if (chatId != 0L) {
                // An id that is not found gives EmptyChat at once, and the shortcut id is not
                // tried.
                return manager.findChatById(chatId) ?: EmptyChat
            }
            val shortcut = args?.getString(ChatArguments.SHORTCUT_ID) ?: return EmptyChat
            return when {
                // "gg_" is three characters, so "gg_12345" gives the number 12345. A tail that is
                // not an Int gives null, and then EmptyChat.
                shortcut.startsWith("gg_") -> shortcut.substring(3).toIntOrNull()?.let { manager.getOrCreateChatByNumber(it) }
                // "conference_" is eleven characters, so "conference_42" gives the conference id
                // 42. Any other prefix gives EmptyChat.
                shortcut.startsWith("conference_") -> shortcut.substring(11).toLongOrNull()?.let { manager.getOrCreateConferenceChat(it) }
                else -> null
            } ?: EmptyChat
        }

        @JvmField
        val Factory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // modelClass is not checked: this always builds a ChatDetailsViewModel and casts it to
            // T.
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                // checkNotNull throws IllegalStateException when the extras carry no Application.
                val application = checkNotNull(extras.get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY))
                // This cast fails unless the holder currently holds a ProfileContext.
                val profileContext = AppDatabase.getInstance(application).profileHolder.value as ProfileContext
                val manager = profileContext.storage
                @Suppress("UNCHECKED_CAST")
                return ChatDetailsViewModel(
                    manager,
                    profileContext.client,
                    profileContext.getNotifier(),
                    AppPreferences.factory.get(application) as AppPreferences,
                    findChat(manager, extras.get(DEFAULT_ARGS_KEY)),
                ) as T
            }
        }
    }
}
