/*
 * Builds one collaborator for a message part view on each call, chosen by the integer kind fixed
 * at construction. The choices are an event listener, the shared message cache, the profile's
 * client or storage, the content layout, the avatar view, click and long-click listeners, or an
 * event router for any other kind.
 */
package app.chat4

import app.chat2.ConversationListenerAdapter as ChatEventListener
import app.chat2.ChatEventRouter
import app.roulette.ClickDispatcher
import pl.pellefen.chat.ui.MessageCache
import pl.pellefen.chat.ui.MessageContentLayout
import pl.pellefen.chat.ui.MessagePartView
import profile.ProfileHolder
import pl.pellefen.R

/**
 * Supplies the members of [MessagePartView], selected by [kind].
 */
class MessagePartFactory(private val view: MessagePartView, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        val constructor = view
        // Kinds outside 0..7, including negative ones, fall through to the router branch.
        when (kind) {
            0 -> return ChatEventListener(8, constructor)
            1 -> return constructor.context.getSystemService("MESSAGE_CACHE") as MessageCache
            // Kinds 2 and 3 need the view's context to be a ProfileHolder with a non-null
            // profileContext; otherwise the cast fails or an IllegalStateException is thrown.
            2 -> return ((constructor.context as ProfileHolder).profileContext ?: throw IllegalStateException("Required value was null.")).client
            3 -> return ((constructor.context as ProfileHolder).profileContext ?: throw IllegalStateException("Required value was null.")).storage
            4 -> return constructor.findViewById<MessageContentLayout>(R.id.partContentLayout)
            5 -> return MessagePartView.getAvatarViewOf(constructor)
            6 -> return ClickDispatcher(3, constructor)
            7 -> return PartLongClickListener(constructor)
            else -> return ChatEventRouter(6, constructor)
        }
    }
}
