/*
 * Displays one bound Notification as a tappable row. updateTitle shows its text in the accent
 * color when unread and in gray otherwise. onClick opens an invitation dialog, navigates, or
 * starts a link intent, depending on the notification's action and target. updateReadState keeps
 * the notification's isShown flag equal to dialogVisible and onScreen together. unbind detaches
 * both listener fields, cancels handler message 1 and clears the shown state. The managers come
 * from the host ProfileContext in init, and the child views are looked up in onFinishInflate,
 * which must run before updateTitle.
 */
package pl.pellefen.notifications.ui

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.binding.BindableView
import app.chat2.ConversationListenerAdapter
import chat2.ChatManager
import app.chat5.Conversation
import app.handlers.HandlerCallback
import app.intents.HexEncoder
import app.invitations.model.InvitationAction
import app.listeners.ListenerSlot
import app.navigation.Navigator
import app.notifications.Notification
import app.notifications.NotificationCenter
import app.notifications.NotificationState
import app.notifications.ShareTarget
import app.notifications.link
import app.notifications.readPriority
import app.notifications2.InvitationDialogFragment
import app.roulette.DispatchRunnable
import app.styles.Styleables
import profile.ProfileContext
import profile.ProfileHolder

class NotificationView(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs), BindableView, View.OnClickListener {

    /**
     * Null while unbound; in that state unbind returns at once, and updateTitle and
     * updateReadState do nothing.
     */
    @JvmField
    var boundNotification: Notification? = null
    var notificationDialog: Conversation? = null

    @Volatile
    var dialogVisible = false

    @Volatile
    var onScreen: Boolean = false

    lateinit var iconImageView: NotificationIconImageView
    private lateinit var notificationTitleTextView: TextView

    val chatsListener = ListenerSlot(0, this)

    val chatsCallback = ConversationListenerAdapter(10, this)

    @JvmField
    val handler = HandlerCallback(this)

    /**
     * Color from styleable index 0, defaulting to 0, used for unread titles.
     */
    private val accent: Int

    lateinit var profileContext: ProfileContext
    lateinit var notificationsManager: NotificationCenter
    lateinit var chatsManager: ChatManager

    init {
        val a = context.obtainStyledAttributes(attrs, Styleables.NotificationView, 0, 0)
        accent = a.getColor(
            0,
            0
        )
        a.recycle()

        if (!isInEditMode) {
            // Outside edit mode the context must be a ProfileHolder with a non-null
            // profileContext, or construction throws.
            profileContext = checkNotNull((context as ProfileHolder).profileContext)
            notificationsManager = profileContext.stats
            chatsManager = profileContext.storage
        }
    }

    override fun getBoundObject(): Notification? {
        return boundNotification
    }

    override fun unbind() {
        if (boundNotification == null) return

        chatsManager.removeListener(chatsCallback)

        // The center's listener is removed only while the center is not ready.
        if (!notificationsManager.ready && chatsListener != null) {
            notificationsManager.listeners.remove(chatsListener)
        }
        handler.removeMessages(1)
        // onScreen is cleared first so that updateReadState computes shown as false and resets
        // isShown. That call must come before boundNotification is nulled, or it returns early.
        onScreen = false
        dialogVisible = notificationDialog?.isVisible ?: false
        updateReadState()
        boundNotification = null
    }

    fun updateTitle() {
        val notification = boundNotification ?: return
        notificationTitleTextView.text = notification.text

        if (notification.state.isUnread) {
            notificationTitleTextView.setTextColor(accent)
        } else {
            notificationTitleTextView.setTextColor(
                context.getColor(android.R.color.darker_gray)
            )
        }

        // A read notification with a CHAT target ignores taps, while every unread one stays
        // clickable.
        isClickable =
            notification.state.isUnread || notification.target != ShareTarget.CHAT
    }

    fun updateReadState() {
        val notification = boundNotification ?: return
        val shown = dialogVisible && onScreen
        // Acts only on a change, so repeated calls in the same state do nothing; for example,
        // dialogVisible true with onScreen false gives shown false.
        if (notification.isShown != shown) {
            notification.isShown = shown
            // Work is dispatched only on the switch to shown and only for readPriority below 3;
            // for example, 2 dispatches and 3 does not.
            if (shown && notification.state.readPriority < 3) {
                notification.manager.runInScope(DispatchRunnable(12, notification))
            }
        }
    }

    override fun onClick(view: View) {
        // Requires a bound notification and a FragmentActivity context, and throws if either is
        // missing.
        val notification = checkNotNull(this.boundNotification)
        val activity = this.context as FragmentActivity
        val profileContext = this.profileContext
        val target = notification.target
        when (notification.action.ordinal) {
            0 -> {
                // An unread notification opens the dialog keyed by the notification id and skips
                // any navigation.
                if (notification.state.isUnread) {
                    val dialog = InvitationDialogFragment()
                    val bundle = Bundle()
                    bundle.putString("notificationId", notification.id)
                    dialog.arguments = bundle
                    dialog.show(activity.supportFragmentManager, dialog.getDialogTag())
                    return
                }
                if (target == ShareTarget.CONTACTS) {
                    Navigator.openNotification(activity, profileContext, notification)
                }
            }
            1 -> {
                // Target ordinal 2 navigates and 3 opens the link intent; either runs before an
                // unread notification is accepted and marked READ.
                when (target.ordinal) {
                    2 -> Navigator.openNotification(activity, profileContext, notification)
                    3 -> activity.startActivity(HexEncoder.buildIntent(activity, notification.link))
                }
                if (notification.state.isUnread) {
                    notification.manager.handleInvitationResponse(
                        notification, InvitationAction.ACCEPTED, NotificationState.READ
                    )
                    return
                }
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (isInEditMode) {
            return
        }
        // Both children must exist under these ids with these types, or the casts throw.
        iconImageView = findViewById<View>(2131296931) as NotificationIconImageView
        notificationTitleTextView = findViewById<View>(2131296932) as TextView
        setOnClickListener(this)
    }

    companion object {
        const val NONE = 0
    }
}
