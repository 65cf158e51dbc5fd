/*
 * Looks up contact details for a conversation's number through a cached fetch on the default
 * dispatcher and, when found, updates the conversation's alias and avatar key; a null result
 * leaves the conversation untouched.
 */
package chat2

import app.cache.AvatarKey
import app.braledex.FetchCachedTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pl.pellefen.braledex.client.BraledexContact
import util.NameUtils

class ContactInfoFetch(
    private val session: ChatManager,
    private val contact: Conversation,
) {
    suspend fun invokeSuspend() {
        val number = contact.numericValue
        val service = session.contactInfoService
        val info = withContext(Dispatchers.Default, FetchCachedTask(service, number, false, null)) as BraledexContact?

        if (info != null) {
            contact.setAlias(NameUtils.normalize(info.label))
            val avatarTimestamp = info.avatarTimestamp
            // A timestamp of 0 or less clears the key.
            contact.fallbackCounter = if (avatarTimestamp > 0L) AvatarKey(number, avatarTimestamp) else null
        }
    }
}
