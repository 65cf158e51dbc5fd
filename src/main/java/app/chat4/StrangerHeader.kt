package app.chat4

import android.view.View
import android.widget.TextView
import app.contacts2.TooManyContactsException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The stranger header's close button: the stranger's number goes to the contacts as ignored. */
class BlockContactClickListener(private val fragment: ChatFragment, private val ggNumber: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val client = fragment.viewModel.contactsManager
        val contact = client.createContact(ggNumber.toString())
        contact.setGgNumber(ggNumber)
        contact.setIgnored(true)
        try {
            client.updateContact(contact)
        } catch (e: TooManyContactsException) {
            android.widget.Toast.makeText(fragment.requireContext(), pl.pellefen.R.string.too_many_contacts, android.widget.Toast.LENGTH_LONG).show()
        }
        fragment.updateHeader()
    }
}

/** Fills the stranger header: the stranger's number under the name, and the avatar. */
class StrangerStatusLoader(private val fragment: ChatFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val owner = fragment.viewModel.chat.getOwnerContact() ?: return
        (fragment.headerSubtitle as TextView).text = owner.getValue()
        fragment.loadChatImage(null)
    }
}

/**
 * While the screen's view lives: when the keyboard opens over the newest messages, the list keeps showing them,
 * and the account's IM token reaches the list's page loader ([viewFlow]).
 */
class InsetsUpdatesCollector(private val view: View, private val fragment: ChatFragment, unused: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        view.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            val list = fragment.messageListView
            if (bottom < oldBottom && list.lastVisiblePosition >= list.count - 2) {
                list.setSelection(list.count - 1)
            }
        }
        view.viewFlow(fragment)
    }
}
