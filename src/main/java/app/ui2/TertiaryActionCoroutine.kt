/*
 * Collects the toolbar theme preference flow into a PreferenceChangeCollector of mode 3, which
 * holds the given ref and activity.
 */
package app.ui2

import kotlin.jvm.internal.Ref
import pl.pellefen.preferences.AppPreferences

suspend fun tertiaryActionCoroutine(prefs: AppPreferences, scope: Ref.ObjectRef<Any>, activity: BaseThemedActivity) {
    val flow = prefs.getToolbarThemeFlow();
    val collector = PreferenceChangeCollector(scope, activity, 3)
    flow.collect(collector)
    return
}
