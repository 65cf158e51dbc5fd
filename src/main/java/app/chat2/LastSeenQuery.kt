package app.chat2

/** The newest message time already published for a conversation key, else the last sync point. */
internal class LastSeenQuery(private val manager: MessageSyncManager, private val key: String) : suspend () -> Long {
    override suspend fun invoke(): Long = (manager.pendingMap[key] as T7.t_2?)?.a ?: manager.lastSyncTime
}
