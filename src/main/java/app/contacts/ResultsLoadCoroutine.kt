/*
 * Wraps a call to ContactNameResolver.resolveNames as a two-argument function that a coroutine
 * builder can start, using the resources, groups, contacts manager and repository fixed at
 * construction.
 */
package app.contacts

import android.content.res.Resources
import app.braledex.BraledexRepository
import app.contacts2.ContactsManager
import chat.ContactGroup
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The block ContactNameResolver.startContactsSync runs: names the loaded groups' participants. */
class ResultsLoadCoroutine(
    private val resources: Resources,
    private val groups: java.util.ArrayList<ContactGroup>,
    private val contactsManager: ContactsManager,
    private val repository: BraledexRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = {
            ContactNameResolver.INSTANCE.resolveNames(resources, groups, contactsManager, repository)
        }
        // Runs the body directly on the calling thread; if resolveNames suspends,
        // COROUTINE_SUSPENDED is returned and the continuation resumes once naming finishes.
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
