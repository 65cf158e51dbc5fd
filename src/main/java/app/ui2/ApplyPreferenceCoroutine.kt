/*
 * Passes every theme appearance value to a PreferenceChangeCollector built with ref and activity.
 */
package app.ui2

import pl.pellefen.preferences.AppPreferences

suspend fun AppPreferences.collectPreferences(ref: kotlin.jvm.internal.Ref.ObjectRef<Any>, activity: BaseThemedActivity) {
    this.themeAppearanceFlow
        .collect(PreferenceChangeCollector(ref, activity, 0))
}
