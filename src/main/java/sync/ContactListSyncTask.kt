package sync

import android.content.Context
import app.contactlist.ContactSyncJob
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The contact list sync (ContactSyncJob) as a block GGService launches. */
class ContactListSyncTask(private val context: Context, private val fullSync: Boolean, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ContactSyncJob(context, fullSync, null).invokeSuspend(Unit)
    }
}
