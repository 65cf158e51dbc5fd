/*
 * Waits half a second, resolves each key to a preference of the settings fragment, and flashes the
 * background of every visible list row whose title matches one of those preferences.
 */
package pl.pellefen.preferences

import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.preference.Preference
import kotlinx.coroutines.delay

suspend fun highlightPreferences(keys: List<*>, fragment: SettingsFragment) {
    delay(500L)

    // Each key must be a String naming an existing preference; otherwise the cast or the !!
    // throws.
    val values = keys.map { key ->
        val k = key as String
        fragment.findPreference<Preference>(k)!!
    }

    val listView = fragment.listView
    // Only rows currently attached to the list are scanned, so off-screen preferences are not
    // flashed.
    for (idx in 0 until listView.childCount) {
        val view = listView.getChildAt(idx)
        val titleView =
            view.findViewById<TextView>(android.R.id.title)
        for (pref in values) {
            if (titleView?.text == pref.title) {
                // Alternates between 0, a transparent color, and the other value three times over
                // 5000 ms at a linear rate, ending transparent.
                ObjectAnimator.ofArgb(
                    view,
                    "backgroundColor",
                    0,
                    1152035498,
                    0,
                    1152035498,
                    0,
                    1152035498,
                    0
                ).apply {
                    interpolator = LinearInterpolator()
                    duration = 5000L
                }.start()
            }
        }
    }
}

/** The highlight step as the block the settings screen launches. */
class HighlightPreferencesCoroutine(private val keys: List<*>, private val fragment: SettingsFragment, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = highlightPreferences(keys, fragment)
}
