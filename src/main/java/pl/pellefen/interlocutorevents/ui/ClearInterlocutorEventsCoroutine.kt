package pl.pellefen.interlocutorevents.ui

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import profile.ProfileContext

/** Archives an interlocutor's events on the server (syncInterlocutorEvents) as a launched block. */
class ClearInterlocutorEventsCoroutine(
  private val context: Context,
  private val profileContext: ProfileContext,
  private val interlocutorType: Int,
  private val interlocutorId: Long,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) =
    syncInterlocutorEvents(context, profileContext, interlocutorType, interlocutorId)
}
