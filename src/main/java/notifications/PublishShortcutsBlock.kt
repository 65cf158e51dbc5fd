package notifications

import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import kotlinx.coroutines.CoroutineScope

/**
 * Publishes the conversations' shortcuts through the message notifications' manager; while the
 * account is inactive (hidden) none are shown.
 */
internal class PublishShortcutsBlock(
    private val publisher: MessageNotificationManager,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val shortcuts: List<Any?>,
    @Suppress("UNUSED_PARAMETER") contacts: List<Any?>,
    private val hidden: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = publisher.context.getSystemService(ShortcutManager::class.java)
        if (hidden) {
            manager.removeAllDynamicShortcuts()
        } else {
            manager.setDynamicShortcuts(shortcuts.filterIsInstance<ShortcutInfo>())
        }
    }
}
