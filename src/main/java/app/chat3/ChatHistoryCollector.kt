/*
 * Collects every item from the source flow, republishing the accumulated list to the message store
 * after each item.
 */
package app.chat3

class ChatHistoryCollector(
    private val source: ChatSource,
    private val messageStore: MessageStore,
) {
    suspend fun collect() {
        val collected = ArrayList<Any?>()
        source.flow.collect { item ->
            collected.add(item)
            messageStore.value = collected.toList()
        }
    }
}
