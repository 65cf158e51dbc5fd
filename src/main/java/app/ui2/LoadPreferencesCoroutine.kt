/*
 * Takes the current appearance, dark background, theme and toolbar theme values as starting
 * points. Each value goes into its own Ref, and the refs are passed with the activity to
 * SettingsObserverCoroutine, which is handed over with Lifecycle.State.STARTED.
 */
package app.ui2

import androidx.lifecycle.Lifecycle
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import pl.pellefen.preferences.AppPreferences
import s2.b0

suspend fun loadPreferencesCoroutine(activity: BaseThemedActivity) {
    val prefs = AppPreferences.factory.getOrCreate(activity);
    // Current values are captured so the collectors can tell real changes apart
    val appearanceRef = Ref.ObjectRef<Any>()
    appearanceRef.element = prefs.themeAppearanceFlow.value
    val darkBackgroundRef = Ref.ObjectRef<Any>()
    darkBackgroundRef.element = prefs
        .getDarkBackgroundFlow().value
    val themeRef = Ref.ObjectRef<Any>()
    themeRef.element = prefs.getThemeFlow().value
    val toolbarThemeRef = Ref.ObjectRef<Any>()
    toolbarThemeRef.element = prefs.getToolbarThemeFlow().value
    // The Ref objects themselves are passed, not their values, so if the observer writes to
    // element it replaces the stored starting point.
    val task = SettingsObserverCoroutine(prefs, appearanceRef, activity, darkBackgroundRef, themeRef, toolbarThemeRef, null)
    b0.j(activity, Lifecycle.State.STARTED, task);
    return
}
