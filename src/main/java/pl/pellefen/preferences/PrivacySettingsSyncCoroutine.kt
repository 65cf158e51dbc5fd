/*
 * Fetches the server's privacy settings through the fragment's contactExporter. Each recognised
 * setting is mirrored into shared preferences and its checkbox, and that checkbox is then enabled.
 * Nothing happens when the exporter or the fetched list is null. Settings with unlisted names are
 * ignored, and checkboxes whose settings are not returned keep their current state and enabled
 * flag.
 */
package pl.pellefen.preferences

import pl.pellefen.billing.PremiumState

suspend fun privacySettingsSync(fragment: SettingsFragment) {
    // The holder order matches toggleCheckBox: first is read status, second text messages, third
    // links, fourth premium trophy, fifth AOL. A delegate is read only in a branch that uses it.
    val statusForStrangersPreference by fragment.firstCheckBoxHolder
    val aolPreference by fragment.fifthCheckBoxHolder
    val ggPremiumPreference by fragment.fourthCheckBoxHolder
    val linksFromStrangersPreference by fragment.thirdCheckBoxHolder
    val messagesFromStrangersPreference by fragment.secondCheckBoxHolder
    fragment.contactExporter?.fetchSettings()?.forEach { item ->
        val key = item.name
        // Only the exact string "ON" means true; "on", "OFF" or anything else counts as false.
        val value = item.value == "ON"
        when (key) {
            "aol_enabled" -> {
                // A write happens only on a mismatch, so a matching setting leaves both the stored
                // value and the checkbox as they are.
                if (fragment.preferenceStore.isAolEnabled != value) {
                    val editor = fragment.preferenceStore.sharedPreferences.edit()
                    editor.putBoolean("aol_preference", value)
                    editor.apply()
                    aolPreference.isChecked = value
                }
                // Enabled whether or not the value changed.
                aolPreference.isEnabled = true
            }

            "ggpremium_trophy_enabled" -> {
                val prefs = fragment.preferenceStore
                // A missing key reads as true, so a server value of OFF writes false and unchecks
                // the box.
                if (prefs.sharedPreferences.getBoolean("gg_premium_indicator_preference", true) != value) {
                    val editor = fragment.preferenceStore.sharedPreferences.edit()
                    editor.putBoolean("gg_premium_indicator_preference", value)
                    editor.apply()
                    ggPremiumPreference.isChecked = value
                }
                val status = fragment.lazyLogUploader.value.status
                // Unlike the other checkboxes, this one is enabled only while the uploader's
                // status is PremiumState.ACTIVE.
                ggPremiumPreference.isEnabled = status.value == PremiumState.ACTIVE
            }

            "im_text_message" -> {
                val prefs = fragment.preferenceStore
                if (prefs.sharedPreferences.getBoolean("messages_from_strangers_preference", true) != value) {
                    val editor = fragment.preferenceStore.sharedPreferences.edit()
                    editor.putBoolean("messages_from_strangers_preference", value)
                    editor.apply()
                    messagesFromStrangersPreference.isChecked = value
                }
                messagesFromStrangersPreference.isEnabled = true
            }

            "im_links_in_message" -> {
                val prefs = fragment.preferenceStore
                if (prefs.sharedPreferences.getBoolean("links_from_strangers_preference", true) != value) {
                    val editor = fragment.preferenceStore.sharedPreferences.edit()
                    editor.putBoolean("links_from_strangers_preference", value)
                    editor.apply()
                    linksFromStrangersPreference.isChecked = value
                }
                linksFromStrangersPreference.isEnabled = true
            }

            "im_read_status" -> {
                val prefs = fragment.preferenceStore
                if (prefs.sharedPreferences.getBoolean("status_for_strangers_preference", true) != value) {
                    val editor = fragment.preferenceStore.sharedPreferences.edit()
                    editor.putBoolean("status_for_strangers_preference", value)
                    editor.apply()
                    statusForStrangersPreference.isChecked = value
                }
                statusForStrangersPreference.isEnabled = true
            }

            else -> {}
        }
    }
}

/** The privacy sync as the block the settings screen launches. */
class PrivacySettingsSyncCoroutine(private val fragment: SettingsFragment, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = privacySettingsSync(fragment)
}
