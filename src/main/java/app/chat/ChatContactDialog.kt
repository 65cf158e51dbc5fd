package app.chat

import app.contacts2.Contact
import app.contacts2.ContactsManager

/** A chat's contact dialog whose button ignores the chat and its contact (ActionClickListener kind 9). */
interface ChatContactDialog {
    val chat: Chat?
    val contact: Contact?
    val contactsManager: ContactsManager

    interface Chat {
        fun setIgnored(ignored: Boolean)
    }
}
