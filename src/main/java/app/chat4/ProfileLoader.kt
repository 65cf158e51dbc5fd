/*
 * Loads the chat's contact and fills the header: image and title from its label, and a status line
 * that is city and id for companies, the contact address for bots, or multiline details otherwise.
 * Without a contact only the image is loaded, from the current header text.
 */
package app.chat4

import android.widget.TextView
import app.text.normalized
import pl.pellefen.braledex.client.BraledexContact

internal suspend fun ChatFragment.loadProfile(): Unit {
    val braledex: BraledexContact? = viewModel.chatState.loadContact()

    if (braledex != null) {
        val id = braledex.photoId
        val labelText = braledex.label
        loadChatImage(labelText)
        headerText.text = labelText
        val statusView = chatLazy.value as TextView
        val text: String? = if (braledex.isCompany) {
            StringBuilder().apply {
                val city = braledex.city?.normalized()
                if (city != null && city.length != 0) {
                    append(city)
                }
                if (id != null && id.length != 0) {
                    // The separator appears only when a city was written, e.g. city "A" and id "7"
                    // give "A, 7", while no city gives "7".
                    if (length > 0) {
                        append(',')
                        append(' ')
                    }
                    append(id)
                }
            }.toString()
        } else if (braledex.isBot) {
            // Throws if findContact returns null.
            viewModel.chat.findContact()!!.address
        } else {
            braledex.detailsMultiline
        }
        statusView.text = text
    } else {
        loadChatImage(headerText.text.toString())
    }
}
