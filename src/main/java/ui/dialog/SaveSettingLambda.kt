/*
 * A suspend block that sends one settings update carrying the read-status choice.
 */
package ui.dialog

import pl.pellefen.preferences.AccountSettingsClient

/** Saves ConfirmDialog's choice: whether the account's online status is shown (im_read_status). */
class SaveSettingLambda(private val client: AccountSettingsClient, private val allowed: Boolean, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Only imReadStatus gets a value; every other setting is passed as null.
        client.updateSettings(imReadStatus = allowed, imTextMessage = null, imLinksInMessage = null, ggPremiumTrophyEnabled = null, aolEnabled = null)
    }
}
