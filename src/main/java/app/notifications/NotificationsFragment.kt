package app.notifications

import android.content.Context
import androidx.activity.result.ActivityResultLauncher

/** The notification list screen as ClickDispatcher kind 18 reaches it: asks for the notification permission. */
interface NotificationsFragment {
    val permissionLauncher: ActivityResultLauncher<String>

    fun requireContext(): Context
}
