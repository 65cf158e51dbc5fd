/*
 * Collects the theme preference flow into a PreferenceChangeCollector of mode 2, which holds the
 * given ref and activity.
 */
package app.ui2

import kotlin.jvm.internal.Ref
import pl.pellefen.preferences.AppPreferences

suspend fun secondaryActionCoroutine(prefs: AppPreferences, scope: Ref.ObjectRef<Any>, activity: BaseThemedActivity) {
    val flow = prefs.getThemeFlow();
    val collector = PreferenceChangeCollector(scope, activity, 2)
    flow.collect(collector)
}
