/*
 * After a chat's last read time settles, queues its read revision under the chat's lock, by owner
 * rank if archived or by serial otherwise, and clears refreshScheduled.
 */
package chat2

import kotlinx.coroutines.delay

class ReadStatusSync(
    private val chat: ChatController,
) {
    suspend fun invokeSuspend() {
        // Comparisons are unsigned. E.g. lastReadTime 7 sets tick to 7; if it is still 7 after 500
        // ms the loop ends. A value of 0 never enters the loop.
        var tick = 0L

        // Waits until the last read time stays the same across one delay
        while (tick.toULong() < chat.lastReadTime.toULong()) {
            tick = chat.lastReadTime

            delay(500)
        }

        synchronized (chat) {
            val manager = chat.context
            val client = manager.ggServiceHolder
            val id = manager.accountStore.id

            if (chat.isArchived) {
                client.queueRevisionByType(checkNotNull(chat.owner).rank, id, chat.lastReadTime)
            }
            else {
                client.queueRevisionById(id, chat.serial, chat.lastReadTime)
            }

            chat.refreshScheduled = false
        }
    }
}
