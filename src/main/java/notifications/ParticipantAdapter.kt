package notifications

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** A contact told of a change: its change listener (the message notifications) refreshes what shows it. */
class ParticipantAdapter(private val contact: NotificationContact, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val listener = contact.changeListener ?: return
        // The listener takes its continuation under the plain name that it casts to.
        suspendCoroutineUninterceptedOrReturn<Any?> { listener.c(contact, ContactProperty.NAME, Y7.Continuation.of(it)) }
    }
}
