/*
 * Keeps a minimal-priority foreground notification up while the current connection session is open
 * and its user data is enabled. onCreate checks the session first and stops the service at once if
 * that check fails. Otherwise it registers with EventBus and ListenerRegistry, builds the
 * notification and enters the foreground. onDestroy removes both registrations. A DisconnectEvent
 * from the bus stops the service; the other two event handlers do nothing.
 */
package pl.pellefen.prioritycheat

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder

import androidx.core.content.ContextCompat

import de.greenrobot.event.EventBus

import channels.ChannelSetup

import connection.ConnectionManager

import events.ConnectionEvent
import events.ConnectionStateChanged
import events.DisconnectEvent

import intents.PendingIntentFactory

import listeners.ServiceListener

import notification.ExpandedTextStyle
import notification.NotificationBuilder

import pl.pellefen.R
import pl.pellefen.contactslist.ContactListActivity

import registry.ListenerRegistry

import service.BaseService

class PriorityCheatService : BaseService() {

    init {
        // Created but never read
        lazy(LazyThreadSafetyMode.NONE) { applicationContext }
    }

    val eventListener = ServiceListener(2, this)

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The system will not recreate this service after killing it unless new start intents are
        // pending.
        return START_NOT_STICKY
    }

    override fun onCreate() {
        super.onCreate()
        val cm = ConnectionManager.getInstance(this)
        val session = cm.currentSession()
        // A closed session is treated like a missing one, so either case leaves userData null and
        // stops the service.
        val userData = if (session != null && !session.closed) session.userData() else null
        if (userData == null || !userData.isEnabled()) {
            stopSelf()
            return
        }
        // Registration happens only after the session check passes, so a service that stops itself
        // early never receives bus events.
        EventBus.getDefault().register(this)
        ListenerRegistry.add(this, eventListener)

        val applicationContext: Context = applicationContext
        // This channel id must match the NotificationChannel created below, so that on Android O
        // and later the notification posts to that channel.
        val notifBuilder = NotificationBuilder(applicationContext, "priorityCheatService")
        notifBuilder.priority = -1
        notifBuilder.category = "service"
        val notification: Notification = notifBuilder.notification.apply {
            icon = R.drawable.ic_stat_notify_gg
        }
        notifBuilder.setContentTitle(applicationContext.getText(R.string.app_name))
        val text: CharSequence = applicationContext.getText(R.string.no_gcm_notification_text)
        notifBuilder.setContentText(text)
        notification.`when` = 0
        val bigStyle = ExpandedTextStyle(0)
        bigStyle.bigText = NotificationBuilder.limitLength(text)
        notifBuilder.setStyle(bigStyle)
        val contentIntent = Intent(applicationContext, ContactListActivity::class.java)
        notifBuilder.contentIntent = PendingIntentFactory.create(applicationContext, contentIntent)
        notifBuilder.visibility = Notification.VISIBILITY_PUBLIC
        notifBuilder.color = ContextCompat.getColor(this, R.color.notification)

        // Notification channels exist only from API 26, so older devices skip straight to
        // startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "priorityCheatService", getString(R.string.status_icon), NotificationManager.IMPORTANCE_MIN
            ).apply {
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                setShowBadge(false)
                ChannelSetup.configure(this)
            }
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
        }

        // This runs after the channel is created, so the channel already exists when the
        // notification is posted.
        startForeground(2, notifBuilder.build())
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        ListenerRegistry.remove(this, eventListener)
    }

    @SuppressWarnings("unused")
    fun onEvent(event: ConnectionStateChanged) {}

    @SuppressWarnings("unused")
    fun onEvent(event: DisconnectEvent) {
        // Stopping here leads to onDestroy, which removes the bus and registry registrations.
        stopSelf()
    }

    @SuppressWarnings("unused")
    fun onEvent(event: ConnectionEvent) {}
}
