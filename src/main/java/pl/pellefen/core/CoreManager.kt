package pl.pellefen.core

import android.app.NotificationManager
import android.content.Context
import util.SingletonHolder

/** The app-wide switches that push messages consult. */
class CoreManager(context: Context) {
    private val appContext = context.applicationContext

    /** Whether the user lets the app show notifications. */
    fun isNotificationEnabled(): Boolean =
        (appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).areNotificationsEnabled()

    companion object : SingletonHolder<CoreManager, Context>(::CoreManager)
}
