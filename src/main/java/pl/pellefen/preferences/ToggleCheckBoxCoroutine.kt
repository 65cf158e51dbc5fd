/*
 * Sends the current state of one privacy checkbox to the server through contactExporter and
 * reverts the checkbox if the update reports failure. The checkbox stays disabled while the
 * request runs.
 */
package pl.pellefen.preferences

import androidx.preference.CheckBoxPreference

suspend fun toggleCheckBox(preference: CheckBoxPreference, fragment: SettingsFragment) {
    preference.isEnabled = false
    val checked = preference.isChecked
    val value = fragment
    // At most one holder matches, so one flag carries the state and the rest stay null; for
    // example, checking the third holder sends linksInMessage true. A preference matching no
    // holder sends all nulls.
    val readStatus = if (preference == value.firstCheckBoxHolder.value) checked else null
    val textMessage = if (preference == value.secondCheckBoxHolder.value) checked else null
    val linksInMessage = if (preference == value.thirdCheckBoxHolder.value) checked else null
    val premiumTrophy = if (preference == value.fourthCheckBoxHolder.value) checked else null
    val aol = if (preference == value.fifthCheckBoxHolder.value) checked else null
    val exporter = checkNotNull(fragment.contactExporter)
    // Only the setting backed by this preference is sent; the first three parameters keep their defaults.
    val result = exporter.updateSettings(
        imReadStatus = readStatus,
        imTextMessage = textMessage,
        imLinksInMessage = linksInMessage,
        ggPremiumTrophyEnabled = premiumTrophy,
        aolEnabled = aol,
    )
    // On failure the box is set to the opposite of the value just sent.
    if (!result) {
        preference.isChecked = !checked
    }
    preference.isEnabled = true
}

/** The privacy toggle as the block the settings screen launches. */
class ToggleCheckBoxCoroutine(private val preference: CheckBoxPreference, private val fragment: SettingsFragment, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = toggleCheckBox(preference, fragment)
}
