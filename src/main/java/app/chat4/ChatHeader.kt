package app.chat4

import material.ComposeTextField
import runtime.Composer

/** The banner above a conference's messages: a group chat, or one that no longer takes messages. */
fun ChatHeader(fragment: ChatFragment) {
    val chat = fragment.viewModel.chat
    if (!chat.isSynced()) {
        return
    }
    val text = if (chat.isLocked()) "Ta rozmowa grupowa jest nieaktywna" else "Rozmowa grupowa"
    ComposeTextField.Text(text, null, 0L, 0L, null, 0L, null, 0L, 1, true, Int.MAX_VALUE, 1, null, Composer.current(), 0, 0, 0)
}
