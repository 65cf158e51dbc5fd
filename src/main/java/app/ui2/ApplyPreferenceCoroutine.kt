package app.ui2

import pl.pellefen.preferences.AppPreferences

suspend fun AppPreferences.collectPreferences(ref: k8.u_2, activity: BaseThemedActivity) {
    // Each emitted preference goes to a collector bound to ref and activity.
    this.preferenceFlow
        .collect(PreferenceCollector(ref, activity, 0))
}
