package app.chat4

/**
 * The chat screen a message list adapter serves, so that a reload can refresh the screen too.
 */
class ChatViewHolder(@JvmField val fragment: ChatFragment?)
