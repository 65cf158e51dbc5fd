/*
 * Collects the dark background preference flow into a PreferenceChangeCollector of mode 1, which
 * holds the given ref and activity.
 */
package app.ui2

import kotlin.jvm.internal.Ref
import pl.pellefen.preferences.AppPreferences

suspend fun primaryActionCoroutine(prefs: AppPreferences, scope: Ref.ObjectRef<Any>, activity: BaseThemedActivity) {
    val flow = prefs.getDarkBackgroundFlow()
    val collector = PreferenceChangeCollector(scope, activity, 1)
    flow.collect(collector);
}
