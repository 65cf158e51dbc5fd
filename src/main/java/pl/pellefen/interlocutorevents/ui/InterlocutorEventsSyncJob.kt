/*
 * Submits an interlocutor event sync request through ContactNameResolver, sending type 1 ids as
 * decimal and type 2 ids as hex; for example, 255 becomes "255" or "ff". Other types throw.
 */
package pl.pellefen.interlocutorevents.ui

import android.content.Context
import app.contacts.ContactNameResolver
import profile.ProfileContext

suspend fun syncInterlocutorEvents(context: Context, profileContext: ProfileContext, interlocutorType: Int, interlocutorId: Long, ) {
  val resolver = ContactNameResolver.getInstance(context)
  val profile = profileContext.profile
  val interlocutor =
    when (interlocutorType) {
      1 -> interlocutorId.toString()
      2 -> java.lang.Long.toHexString(interlocutorId)
      else -> throw IllegalArgumentException(interlocutorType.toString())
    }
  val success = resolver.submitRequest(profile.id, profile.number, interlocutorType, interlocutor)
  // When a type 1 request fails, the interlocutor's chat is made visible again if storage has one.
  if (!success && interlocutorType == 1) {
    val storage = profileContext.storage
    val interlocutor = storage.requireInterlocutor(interlocutorId.toInt())
    val chat = storage.findChatForInterlocutor(interlocutor)
    chat?.setVisible(true)
  }
}
