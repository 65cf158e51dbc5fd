@file:JvmName("SettingsMaps")

package settings

/**
 * The form fields of a mobile settings update: each setting given (not null) is sent as ON or OFF
 * under the name the server lists it by.
 */
fun buildSettingsMap(
    termsCommercial: Boolean?,
    termsMarketing: Boolean?,
    termsProfiling: Boolean?,
    marketingEnglandAccepted: Boolean?,
    termsProfilingEnglandAccepted: Boolean?,
    migratedToEngland: Boolean?,
    notifyNonGGUsers: Boolean?,
    isGender18Plus: Boolean?,
): Map<String, String> {
    val map = LinkedHashMap<String, String>()
    fun put(name: String, value: Boolean?) {
        if (value != null) map[name] = if (value) "ON" else "OFF"
    }
    put("terms_commercial_england", termsCommercial)
    put("terms_marketing_england", termsMarketing)
    put("terms_profiling_england", termsProfiling)
    put("terms_marketing_england", marketingEnglandAccepted)
    put("terms_profiling_england", termsProfilingEnglandAccepted)
    put("england_migrated", migratedToEngland)
    put("notify_non_gg_users", notifyNonGGUsers)
    put("gender_18_plus", isGender18Plus)
    return map
}
