package app.chat2

/** The sync manager's entry in its notification manager's listener list; equal for one manager. */
internal data class ChatListenerHolder(val manager: MessageSyncManager)
