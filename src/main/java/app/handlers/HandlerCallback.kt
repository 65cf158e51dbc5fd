package app.handlers

import android.os.Handler
import android.os.Looper
import android.os.Message
import pl.pellefen.notifications.ui.NotificationView

/** The notification view's main-thread handler: message 1 refreshes its title. */
class HandlerCallback(private val view: NotificationView) : Handler(Looper.getMainLooper()) {
    override fun handleMessage(msg: Message) {
        if (msg.what == 1) view.updateTitle()
    }
}
