package notifications

import kotlinx.coroutines.CoroutineScope

/** A contact told of a change: its change listener (the message notifications) refreshes what shows it. */
class ParticipantAdapter(private val contact: NotificationContact, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val listener = contact.changeListener ?: return
        (listener as suspend (NotificationContact, ContactProperty) -> Any?).invoke(contact, ContactProperty.NAME)
    }
}
