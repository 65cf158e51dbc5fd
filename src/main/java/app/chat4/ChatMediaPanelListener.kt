package app.chat4

/**
 * The chat screen's media panel listener: a picked emoticon goes into the input.
 */
class ChatMediaPanelListener(@JvmField val fragment: ChatFragment) : MediaEventListener {
    override fun onEmotWantAdd(code: String) {
        fragment.chatInputArea.appendEmot(code)
    }
}
