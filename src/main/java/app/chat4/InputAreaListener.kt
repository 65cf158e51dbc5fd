package app.chat4

import chat2.MessageType
import conversation.ChatInputListener

/**
 * The chat screen's input area listener: a non-blank input is sent as a text message in the
 * screen's chat and the input is cleared; typing is passed to the running messaging service.
 */
class InputAreaListener(@JvmField val fragment: ChatFragment) : ChatInputListener {

    override fun onSendMessage(message: String) {
        if (message.isBlank()) {
            return
        }
        val chat = fragment.viewModel.chat
        val builder = chat.getMetadata()
        builder.type = MessageType.TEXT
        builder.setText(message)
        if (chat.addEvent(builder.build())) {
            fragment.chatInputArea.setUserInput("")
        }
    }

    override fun notifyTypingMessageUpdate(message: String) {
        typing(message.length)
    }

    override fun notifyStartTyping() {
        typing(1)
    }

    private fun typing(length: Int) {
        val chat = fragment.viewModel.chat
        if (chat.isSynced() || chat.getOwner() == null) {
            return
        }
        // Typing notifications go only to a running service (packet 0x59 carries the length).
        fragment.viewModel.chatEvents.ggServiceHolder.ggService?.postMessage(chat, 21, length, 0)
    }
}
