/*
 * Manages the in-app notifications of one profile: it formats each incoming notification from a
 * server-supplied template, then routes it into a conversation, into the hugga-added group, or
 * into the postponed status bar summary. State changes are forwarded to the server and echoed
 * locally through setNotificationState and removeNotification. Sound, vibration, LED and
 * per-message alert settings are cached in volatile fields, reloaded by the shared-preference
 * listener and read when status bar notifications are built. After adds, removals and state
 * changes the unseen count is recomputed, and listeners are notified through coroutine tasks only
 * when it changes. Expiry tasks run on the main looper, delayed by the notification's expiry time
 * corrected with the server clock offset.
 */
package app.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import app.actions.NotificationActions
import app.support.ActionNames
import app.callbacks.ContactCallback
import app.contacts2.Contact
import app.crash.CrashReporter
import de.greenrobot.event.EventBus
import app.invitations.InvitationManager
import app.invitations.model.ContactInvitation
import app.invitations.model.Invitation
import app.invitations.model.InvitationAction
import app.invitations.model.InvitationType
import app.invitations.model.getAction
import app.invitations.model.getId
import app.invitations.model.getKind
import app.invitations.parsing.InvitationParser
import app.ui2.MultiReceiver
import app.support.ActivityTransitionHelper
import app.support.NotificationBuilder
import app.support.NotificationStyle
import app.tasks.UpdateRunnable
import app.time.ServerClock
import app.timing.MainThreadHandler
import app.util6.AppUtils
import chat2.ChatController
import chat2.ChatManager
import chat2.MessageType
import chat2.Conversation
import chat2.ScheduledMessage
import chat2.MessageBuilder
import events.ProfileNamedEvent
import events.ProfileUpdatedEvent
import java.io.IOException
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import listeners.ListenerSlot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import pl.pellefen.R
import pl.pellefen.contactslist.ContactListActivity
import pl.pellefen.notifications.templates.DictTemplate
import pl.pellefen.notifications.templates.Template
import pl.pellefen.notifications.templates.TemplateManager
import pl.pellefen.notifications.templates.TemplateSet
import pl.pellefen.notifications.templates.TemplateType
import pl.pellefen.notifications.templates.TextTemplate
import pl.pellefen.notifications.templates.UserTemplate
import pl.pellefen.preferences.AppPreferences
import pl.pellefen.preferences.DefaultChoice
import profile.Profile
import profile.ProfileContext

/**
 * Acts as the shared-preference listener itself, so the constructor registers this instance after
 * the first preference load, and the clear receiver gets a reference to it too.
 */
class NotificationCenter(context: Context, profileContext: ProfileContext) :
    SharedPreferences.OnSharedPreferenceChangeListener {
    val appContext: Context
    /**
     * Tasks from runInScope and sendInvitation are launched here, so they are not cancelled with
     * any screen or component lifecycle.
     */
    val scope: CoroutineScope = GlobalScope
    /**
     * Receives changeListener whenever the hugga group changes in buildNotification.
     */
    val bus: MainThreadHandler = MainThreadHandler.INSTANCE
    /**
     * Bound to the main looper; only the expiry tasks scheduled at the end of buildNotification
     * are posted here.
     */
    val mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Listener tasks are only launched while this set is non-empty, so with no listeners the
     * unseen-count and expiry notifications are skipped entirely.
     */
    @JvmField
    val listeners: CopyOnWriteArraySet<ListenerSlot> = CopyOnWriteArraySet<ListenerSlot>()
    /**
     * Membership in this list decides whether setNotificationState acts at all and whether
     * removeNotification reports a change. Copy-on-write iteration works on a snapshot, so the
     * loops here tolerate concurrent adds and removes.
     */
    val notifications: CopyOnWriteArrayList<Notification> = CopyOnWriteArrayList<Notification>()
    /**
     * Conversations are resolved from this storage by the contact id kept in a notification's
     * flags.
     */
    val contacts: ChatManager

    val account: Profile

    @JvmField
    val invitations: InvitationManager

    @JvmField
    val templates: TemplateManager

    val actions: NotificationActions

    /**
     * System notification manager instance
     */
    @JvmField
    val notificationManager: NotificationManager

    /**
     * Notifications shown in the postponed status bar notification, keyed by id
     */
    val postponedNotifications: ConcurrentHashMap<String, Notification> =
        ConcurrentHashMap<String, Notification>()

    /**
     * Hugga added notifications, keyed by id
     */
    val huggaNotifications: ConcurrentHashMap<String, Notification> =
        ConcurrentHashMap<String, Notification>()

    @Volatile
    var ready: Boolean = false

    /**
     * Written by loadPreferences; read by both status bar builders, which pass it as the sound.
     */
    @Volatile
    var ringtoneUri: Uri? = null

    @Volatile
    var vibrate: Boolean = false

    @Volatile
    var led: Boolean = false

    @Volatile
    var notifyEveryMessage: Boolean = false

    /**
     * Broadcast sent when a status bar notification is dismissed
     */
    val clearIntent: PendingIntent

    /**
     * Resolved once here for the hugga notification; showPostponedNotification reads the color
     * again on each call.
     */
    val accentColor: Int

    /**
     * Application preferences
     */
    val preferences: AppPreferences

    /**
     * Receiver of the clear status bar action
     */
    val clearReceiver: MultiReceiver

    /**
     * Task posted to the main thread handler when hugga notifications change
     */
    val changeListener: ManagerTask

    /**
     * Current number of unseen notifications
     */
    var unseenCount: Int = 0

    /** Whether the account's screens show the dialog asking to update the app; MessageTypeDialog clears it. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val dialogVisible: B8.f0_2<Boolean> = B8.V_2.b(false) as B8.f0_2<Boolean>

    /**
     * The order matters: storage is initialised before preferences are read, and the preference
     * listener and clear receiver are registered only after the initial load.
     */
    init {
        appContext = context.applicationContext
        contacts = profileContext.getStorage()
        account = profileContext.getProfile()
        invitations = InvitationManager(appContext, this, account)
        templates = TemplateManager(appContext, profileContext.getClient())
        actions = NotificationActions(context, account)
        notificationManager =
            appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Request code 0 with FLAG_UPDATE_CURRENT yields one reusable broadcast. It becomes the
        // delete intent of both status bar notifications and matches the filter registered for
        // clearReceiver below.
        clearIntent = PendingIntent.getBroadcast(
            appContext, 0,
            Intent(clearStatusBarAction), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        accentColor = context.getColor(R.color.colorAccent)
        preferences = AppPreferences.holder.getInstance(appContext) as AppPreferences
        clearReceiver = MultiReceiver(6, this)
        contacts.init()
        loadPreferences()
        preferences.registerPreferenceListener(this)
        val clearFilter: IntentFilter = IntentFilter()
        clearFilter.addAction(clearStatusBarAction)
        AppUtils.registerReceiver(appContext, clearReceiver, clearFilter)
        // Built last, from the finished instance; buildNotification posts this same task object on
        // every hugga addition.
        changeListener = ManagerTask(this, 0, 0.toByte())
    }

    /**
     * Changes the state of a managed notification and refreshes the related status bar notifications
     */
    fun setNotificationState(notification: Notification?, state: NotificationState?) {
        // Null arguments and unchanged states are ignored, so repeated calls with the same state
        // are harmless.
        if (notification != null && state != null) {
            val prevState: NotificationState? = notification.getState()
            if (prevState != state) {
                // True only when a notification moves from a level below 3 straight into
                // POSTPONED. Only that move triggers the unseen-count refresh and the listener
                // task further down.
                val decrementUnseen: Boolean = prevState!!.level < 3 && state === NotificationState.POSTPONED
                if (notifications.contains(notification)) {
                    notification.setState(state)
                    // Levels of 3 and above take the notification out of the postponed summary.
                    // That summary is redrawn with isNew false, so no ticker text is shown.
                    if (state.level >= 3) {
                        if (postponedNotifications.remove(notification.getId()) != null) {
                            showPostponedNotification(false)
                        }
                    }
                    // An inactive state drops the notification entirely. The early return avoids a
                    // second unseen-count refresh, because removeNotification already does one.
                    if (!state.isActive()) {
                        removeNotification(notification)
                        return
                    }
                    if (decrementUnseen) {
                        updateUnseenCount()
                        if (!listeners.isEmpty()) {
                            runInScope(ExpiryTask(this, notification, 3))
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the contact an invitation, depending on its kind
     */
    fun sendInvitation(contactData: Contact?) {
        if (contactData != null) {
            // Ordinal 1 asks the server for the contact by its cid, and ordinal 2 runs
            // ContactNotifyRunnable in the scope. Any other kind is ignored.
            when (contactData.getContactKind().ordinal) {
                1 -> {
                    requestContact(contactData.cidPosition)
                }

                2 -> {
                    scope.launch(block = ContactNotifyRunnable(
                        contactData,
                        this
                    ))
                }
            }
        }
    }

    /**
     * Returns pending intent which opens the contact list with the interlocutor events drawer
     */
    fun createOpenIntent(): PendingIntent {
        // The extra flag asks ContactListActivity to open the interlocutor events drawer. The !!
        // below throws if the helper returns no pending intent.
        val intent: Intent = Intent(appContext, ContactListActivity::class.java)
        intent.setAction(Intent.ACTION_MAIN)
        intent.putExtra("shouldOpenInterlocutorEventsDrawer", true)
        val builder: ActivityTransitionHelper = ActivityTransitionHelper(appContext)
        builder.addIntent(intent)
        return builder.getPendingIntent(0)!!
    }

    /**
     * Reads preferences again and synchronizes the preferences state with this object
     */
    fun loadPreferences() {
        // valueOf throws IllegalArgumentException if the stored string is not a constant name. A
        // missing key falls back to "DEFAULT".
        val choice: DefaultChoice = DefaultChoice.valueOf(
            checkNotNull(preferences.prefs.getString("ringtone_2_preference", "DEFAULT"))
        )
        val selUri: Uri?
        when (choice.ordinal) {
            // Ordinal 0 stores Uri.EMPTY and ordinal 2 reads the user's chosen ringtone. Every
            // other choice uses the application default ringtone.
            0 -> selUri =
                Uri.EMPTY

            2 -> selUri =
                preferences.getRingtoneUri()

            else -> selUri = AppPreferences.defaultRingtoneUri
        }
        ringtoneUri = selUri
        // Vibration and LED default to on, while per-message alerts default to off.
        this.vibrate = preferences.prefs.getBoolean("vibrate_preference", true)
        this.led = preferences.prefs.getBoolean("led_preference", true)
        this.notifyEveryMessage =
            preferences.prefs.getBoolean("notify_every_message_preference", false)
    }

    /**
     * Reloads the preferences when one of the notification preferences has changed
     *
     * @param sharedPreferences changed shared preferences
     * @param key               the key which has been changed
     */
    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences,
        key: String?
    ) {
        // A null key carries no name to match, so nothing is reloaded.
        if (key == null) {
            return
        }
        // ringtone_uri_preference is included because loadPreferences reads the custom URI through
        // getRingtoneUri when the ringtone choice selects it.
        when (key) {
            "vibrate_preference", "ringtone_uri_preference", "ringtone_2_preference", "led_preference", "notify_every_message_preference" -> loadPreferences()
        }
    }

    /**
     * Updates states of all notifications
     */
    fun updateAllStates(prevState: NotificationState?, nextState: NotificationState?) {
        // Only the two arguments are compared here. Per-notification filtering happens in
        // sendStateUpdate, which sends nothing for notifications already at nextState or at a
        // higher level.
        if (prevState != nextState) {
            for (notification in notifications) {
                sendStateUpdate(notification, nextState)
            }
        }
    }

    /**
     * Builds the notification text from its template and dispatches the notification.
     */
    fun buildNotification(notification: Notification, data: JSONObject) {
        // Inactive notifications are dropped before any lookup. Every early return below also
        // leaves the notification unmanaged, because it is only added to the list after formatting
        // and the invitation fetch succeed.
        if (!notification.getState()!!.isActive()) {
            return
        }
        // The flags value is used as the contact id. Only positive ids are looked up for a
        // nickname, and any other id leaves showName empty.
        val contactId: Int = notification.getFlags()
        val showName: String
        if (contactId > 0) {
            showName = contacts.requireInterlocutor(contactId).getNickname()
        } else {
            showName = ""
        }
        // A templates version of -1 blocks all formatting, so notifications are not built until
        // templates carry a version.
        if (templates.templatesVersion == -1) {
            return
        }
        // The template set is chosen by the notification's label. A missing set or an empty
        // description aborts the notification.
        val templates2: TemplateSet = templates.templatesByName.get(notification.getLabel()) as TemplateSet?
            ?: return
        if (templates2.description.length == 0) {
            return
        }
        try {
            val ts: List<Template> = templates2.templates as List<Template>
            // One format argument per template component, in order. Plain text (UNKNOWN) components get "" so the
            // later arguments stay at the positions the description expects.
            val args: Array<String?> = arrayOfNulls<String>(ts.size)
            var i: Int = 0
            for (component: Template in ts) {
                when (component.type) {
                    TemplateType.UNKNOWN -> args[i] = ""
                    TemplateType.TEXT -> args[i] = (component as TextTemplate).extractText(data)
                    // Fallback order for the user name: the contact found in template settings,
                    // then the nickname when it differs from the numeric id, then the payload nick
                    // field, then the id itself. For example, id 42 whose nickname is "42" and no
                    // nick field gives "42".
                    TemplateType.USER -> {
                        val companion: UserTemplate = component as UserTemplate
                        val notificationContact: Contact? = templates.settings.getContactByGgNumber(contactId)
                        if (notificationContact != null) {
                            args[i] = notificationContact.showName
                        } else if (contactId.toString() != showName) {
                            args[i] = showName
                        } else if (notification.getPayload().get(companion.nickField) != null) {
                            args[i] = notification.getPayload().get(companion.nickField) as String?
                        } else {
                            args[i] = contactId.toString()
                        }
                    }

                    // A missing id field, or a dictionary entry that is absent or empty, aborts
                    // the whole notification rather than leaving a blank argument.
                    TemplateType.DICT -> {
                        val dict: DictTemplate = component as DictTemplate
                        if (notification.getPayload().get(dict.idField) == null) {
                            return
                        }
                        val id: Int = (notification.getPayload().get(dict.idField) as Int?)!!
                            .toInt()
                        val dictName: String? = templates.dictionaries.getDictionaryEntry(id, dict.index, dict.dictName)
                        if (dictName == null || dictName.length == 0) {
                            return
                        }
                        args[i] = dictName
                    }
                }
                i++
            }

            // For example, description "%s invited %s" with arguments ["Ann", "Bob"] gives "Ann
            // invited Bob". The template set's name becomes the body.
            notification.setText(String.format(templates2.description, *args))
            notification.setBody(templates2.name)
        } catch (e: JSONException) {
            CrashReporter.report(e)
            return
        }

        // Fetches the invitation of the notification and caches it
        if (notification.getAction() === NotificationAction.HANDLE_INVITATION) {
            // Without an invitation id nothing is fetched, and the notification is not managed.
            val invitationId: String? = notification.getPayload().get("invitationId") as String?
            if (invitationId == null || invitationId.length == 0) {
                return
            }
            // Only contact-sharing targets map to a known invitation type; all others are parsed
            // as UNKNOWN.
            val type: InvitationType = when (notification.getTarget()) {
                ShareTarget.CONTACTS -> InvitationType.CONTACT
                else -> InvitationType.UNKNOWN
            }
            val call = invitations.api.getInvitation(invitations.account.number, invitationId)
            try {
                // execute runs the HTTP call synchronously, so the calling thread waits for the
                // server. An unsuccessful response, an empty body or an IOException drops the
                // notification without reporting.
                val response = call.execute()
                if (!response.isSuccessful) {
                    return
                }
                val body = response.body() ?: return
                val result: JSONObject = JSONObject(body.string()).getJSONObject("result")
                val invitation: Invitation? =
                    InvitationParser(result, type).invitations.firstOrNull() as ContactInvitation?
                if (invitation != null) {
                    // Caching under the invitation id lets handleInvitationResponse find the
                    // invitation later through invitations.getInvitation.
                    invitations.cache.put(invitation.getId(), invitation)
                }
            } catch (e: IOException) {
                return
            } catch (e: JSONException) {
                CrashReporter.report(e)
                return
            }
        }
        notifications.add(notification)
        // Routing: a known category with a contact id other than -1 goes into that conversation,
        // HUGGA_ADDED goes to the hugga group, and everything else goes to the postponed summary.
        if (contactId != -1 && notification.getCategory() !== InvitationKind.UNKNOWN) {
            val conversation: Conversation = contacts.requireInterlocutor(contactId)
            val contact: Contact? = conversation.remoteData
            if (contact != null) {
                val cid: Int = contact.cidPosition
                // Earlier hugga-added notifications for the same cid are removed, so a contact
                // that now has a conversation no longer appears in the hugga group. The payload
                // stores the cid as a string.
                for (n: Notification in getHuggaAddedNotifications()) {
                    val existingCid: Any? = n.getPayload().get("cid")
                    if ((existingCid as String).toInt() == cid) {
                        removeNotification(findNotification(n.getId()))
                        EventBus.getDefault().post(ProfileUpdatedEvent(account.id))
                    }
                }
            }
            val chat: ChatController = contacts.getOrCreateChatFor(conversation)
            val builder: MessageBuilder = chat.getMetadata()
            builder.type = MessageType.NOTIFICATION
            builder.setText(notification.getText())
            builder.setTimestamp(notification.getTimestamp())
            builder.conversation = contacts.requireInterlocutor(notification.getFlags())
            val message: ScheduledMessage = builder.build()
            // The notification is attached to the message under the message's lock, and
            // onStateChanged fires only when the attached notification actually changes.
            synchronized(message) {
                if (message.linkPreview != notification) {
                    message.linkPreview = notification
                    message.onStateChanged()
                }
            }
            // A notification that arrives already POSTPONED yields a pinned message.
            if (NotificationState.POSTPONED == notification.getState()) {
                message.pinned = true
            }
            chat.receiveMessage(message)
        } else if (InvitationKind.HUGGA_ADDED === notification.getCategory()) {
            huggaNotifications.put(notification.getId(), notification)
            EventBus.getDefault().post(ProfileNamedEvent(account.id, notification.getId()))
            // Posts the shared changeListener task so the hugga group change is handled on the
            // main thread.
            bus.post(changeListener)
        } else {
            // Notifications on this path are marked read, and updateUnseenCount counts read
            // notifications below level 3. A known category below level 3 also joins the postponed
            // summary, shown with a ticker because isNew is true.
            notification.setIsRead(true)
            if (notification.getCategory() !== InvitationKind.UNKNOWN && notification.getState()!!.level < 3) {
                postponedNotifications.put(notification.getId(), notification)
                showPostponedNotification(true)
            }
            updateUnseenCount()
            if (!listeners.isEmpty()) {
                runInScope(ExpiryTask(this, notification, 1))
            }
        }
        // Delay = expiry − (server offset + now), clamped at zero. For example, expiry 10000,
        // offset 1000 and now 4000 give a delay of 5000 ms, and an already expired notification
        // runs at once.
        if (notification.isShown()) {
            // Delay until the expiry time, corrected by the server clock offset
            val expiryTask: ExpiryTask = ExpiryTask(notification, this)
            val owner: NotificationCenter = notification.getCenter()
            val clock: ServerClock = ServerClock.holder.getInstance(owner.appContext) as ServerClock
            val currentTimeMillis: Long = System.currentTimeMillis()
            mainHandler.postDelayed(
                expiryTask,
                Math.max(0L, notification.getExpiryTime() - (clock.offset.get() + currentTimeMillis))
            )
        }
    }

    /**
     * Returns the hugga notifications sorted with the notification comparator
     */
    fun getSortedHuggaNotifications(): List<Notification> {
        // The values are copied into a fresh list, so sorting never touches the map. An empty map
        // returns an empty list without sorting.
        if (huggaNotifications.isEmpty()) {
            return emptyList()
        }
        val notifications: MutableList<Notification> = ArrayList<Notification>(huggaNotifications.values)
        if (notifications.isEmpty()) {
            return emptyList()
        }
        Collections.sort<Notification>(notifications, NotificationComparator(false))
        return notifications
    }

    /**
     * Queries the server for the contact information about specified user
     */
    fun requestContact(cid: Int) {
        // require throws IllegalArgumentException for cid 0 or below. For cid 15 the query is
        // "user,cid:15" against "contacts,<account number>".
        require(cid > 0)
        val id: String = "cid:$cid"
        require(id.length > 0)
        val myCid: Int = account.number
        val callback: ContactCallback = ContactCallback(invitations, id, 9)
        if (!TextUtils.isEmpty(id)) {
            invitations.api.getObjects(
                String.format("user,%s", id),
                String.format("%s,%s", "contacts", myCid)
            ).enqueue(callback)
        }
        // The id is recorded as pending right after enqueueing, and isContactPending later matches
        // it with the same "cid:" prefix.
        invitations.pendingIds.add("cid:$cid")
    }

    /**
     * Updates state of specified notification on server
     *
     * @param notification the notification to update on server
     * @param newState     the new notification state to set
     */
    fun sendStateUpdate(notification: Notification?, newState: NotificationState?) {
        // Only moves to a higher level are sent to the server; equal or lower levels are ignored.
        // The local state is not changed here, and the enqueued callback receives the notification
        // and the new state.
        if (notification != null) {
            val oldState: NotificationState? = notification.getState()
            if (oldState != newState) {
                if (newState!!.level > oldState!!.level) {
                    val callback: NotificationActions = NotificationActions(this, notification, newState, 20)
                    actions.api.updateState(actions.account.number, notification.getId(), newState.apiValue)
                        .enqueue(callback)
                }
            }
        }
    }

    /**
     * Returns true when a contact request for the given contact is pending
     *
     * @param contact contact to check
     * @return true if contact is in pending state
     */
    fun isContactPending(contact: Contact?): Boolean {
        // True only for contact kind ordinal 1 whose "cid:<cid>" key was recorded by
        // requestContact.
        return contact != null && contact.getContactKind().ordinal == 1 && invitations.pendingIds.contains(
            "cid:" + contact.cidPosition
        )
    }

    /**
     * Launches the task in the coroutine scope
     */
    fun runInScope(runnable: Runnable) {
        // Wraps the Runnable so it can run as a coroutine block in the shared scope.
        scope.launch(block = RunnableWrapper(runnable))
    }

    /**
     * Handles the user's response to a notification and sends the resulting state
     */
    fun handleInvitationResponse(
        notification: Notification,
        action: InvitationAction?,
        state: NotificationState
    ) {
        // Only HANDLE_INVITATION notifications consult the invitation. Any other action simply
        // sends the state.
        if (notification.getAction() === NotificationAction.HANDLE_INVITATION) {
            val id: String = notification.getPayload().get("invitationId") as String
            val invitation: Invitation? = invitations.getInvitation(id)
            // An accepted contact invitation is answered by the state update alone. Other cached
            // invitations get an UpdateRunnable only when the response differs from the action
            // already recorded. An uncached invitation falls back to the state update.
            if (invitation != null && invitation.getKind() === InvitationType.CONTACT && action === InvitationAction.ACCEPTED) {
                sendStateUpdate(notification, state)
            } else if (invitation != null) {
                if (invitation.getAction() !== action) {
                    runInScope(UpdateRunnable(
                        this,
                        invitation,
                        action,
                        4
                    ))
                }
            } else {
                sendStateUpdate(notification, state)
            }
            // A POSTPONED response is always sent as a state update as well, whatever branch ran
            // above.
            if (state == NotificationState.POSTPONED) {
                sendStateUpdate(notification, state)
            }
            return
        }
        sendStateUpdate(notification, state)
    }

    /**
     * Removes notification from managed collection and returns true if any removal has been made
     *
     * @param notification Notification object to be removed
     * @return true if the notification has been removed
     */
    fun removeNotification(notification: Notification?): Boolean {
        if (notification == null) {
            return false
        }
        // Only an actual removal refreshes the unseen count, notifies listeners, and for
        // HUGGA_ADDED drops the entry from the hugga group and posts ProfileUpdatedEvent.
        val changes: Boolean = notifications.remove(notification)
        if (changes) {
            updateUnseenCount()
            if (!listeners.isEmpty()) {
                runInScope(ExpiryTask(this, notification, 2))
            }
            if (InvitationKind.HUGGA_ADDED === notification.getCategory()) {
                removeHuggaNotification(notification)
                EventBus.getDefault().post(ProfileUpdatedEvent(account.id))
            }
        }
        return changes
    }

    /**
     * Returns the managed notification with the given id
     *
     * @param id - id of the notification to find
     */
    fun findNotification(id: String?): Notification? {
        // A linear scan over the managed list; a null or empty id returns null without scanning.
        if (id != null && id.length != 0) {
            for (notification in notifications) {
                if (notification.getId() == id) {
                    return notification
                }
            }
        }
        return null
    }

    /**
     * Filters the managed list, not huggaNotifications, so it only sees notifications that are
     * still in the list.
     */
    fun getHuggaAddedNotifications(): List<Notification> {
        if (notifications.isEmpty()) {
            return emptyList()
        }
        val selected: MutableList<Notification> = ArrayList<Notification>()
        for (notification in notifications) {
            if (InvitationKind.HUGGA_ADDED === notification.getCategory()) {
                selected.add(notification)
            }
        }
        return selected
    }

    /**
     * Removes a hugga notification and refreshes the status bar notification
     *
     * @param huggaNotification - notification of hugga to remove
     */
    fun removeHuggaNotification(huggaNotification: Notification) {
        // Only an actual removal redraws the hugga status bar notification, and it is redrawn
        // silently.
        val removed: Notification? = huggaNotifications.remove(huggaNotification.getId())
        if (removed != null) {
            showNotifications(true)
        }
    }

    /**
     * Displays the hugga notifications in the status bar, or cancels it when there are none
     *
     * @param silent - directly set silent flag
     */
    fun showNotifications(silent: Boolean) {
        // An empty group cancels status bar notification 7. Otherwise the same id is reposted, so
        // there is at most one hugga entry.
        val count: Int = huggaNotifications.size
        if (count == 0) {
            notificationManager.cancel(7)
            return
        }
        val notifications: List<Notification> = getSortedHuggaNotifications()
        val notification: Notification? = notifications.getOrNull(0)
        if (notification == null) {
            return
        }
        // The "other" channel is created on every call; Android keeps a channel that already
        // exists.
        val channel: NotificationChannel =
            NotificationChannel("other", appContext.getString(R.string.messages_notification_channel), NotificationManager.IMPORTANCE_DEFAULT)
        channel.setShowBadge(false)
        val channelManager: NotificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        channelManager.createNotificationChannel(channel)
        val builder: NotificationBuilder = NotificationBuilder(appContext, "other")
        builder.setContentTitle(appContext.getString(R.string.app_name_title))
        builder.priority = 1
        builder.notification.icon = R.drawable.ic_regstatusbar
        builder.fullScreenIntent = null
        builder.notification.deleteIntent = clearIntent
        builder.setFlag(8, silent)
        // Silent updates get no sound, ticker or vibration. For example, LED and vibration both on
        // with silent false give defaults 4 | 2 = 6.
        if (!silent) {
            builder.setSound(ringtoneUri)
        }
        var flags: Int = 0
        if (led) {
            flags = flags or 4
        }
        builder.setDefaults(if (vibrate && !silent) flags or 2 else flags)
        if (!silent) {
            builder.setTicker(notification.getText())
        }
        // A single notification shows its own text with number 1. Larger groups use the multi-line
        // style below.
        if (count == 1) {
            builder.contentIntent = createOpenIntent()
            builder.number = 1
            builder.setContentText(notification.getText())
            builder.notification.`when` = notification.getCreatedAt()
            builder.color = accentColor
            notificationManager.notify(7, builder.build())
            return
        }
        val style: NotificationStyle = NotificationStyle(1)
        var activeNotifications: Int = huggaNotifications.size
        // At most 7 lines are listed, and the rest are summarised. For example, 10 notifications
        // give 7 lines and a summary built with 10 − 7 = 3.
        if (activeNotifications > 7) {
            activeNotifications = 7
        }
        val sorted: List<Notification> = getSortedHuggaNotifications()
        if (!sorted.isEmpty()) {
            for (i in 0 until minOf(activeNotifications, sorted.size)) {
                val content: String? = sorted[i].getText()
                if (content != null) {
                    style.lines.add(NotificationBuilder.limitLength(content))
                }
            }
        }
        val total: Int = huggaNotifications.size
        if (total > 7) {
            val more: String = appContext.getString(R.string.chat_more, total - 7)
            style.summaryText = NotificationBuilder.limitLength(more)
            style.summaryTextSet = true
        }
        val huggaGroupCount: Int = huggaNotifications.size
        val notificationDescription: String =
            appContext.getString(R.string.hugga_notification_multiple_content, huggaGroupCount)
        val titleText: String = appContext.getString(R.string.app_name_title)
        style.bigContentTitle = NotificationBuilder.limitLength(titleText)
        builder.number = huggaGroupCount
        builder.setContentText(notificationDescription)
        builder.setStyle(style)
        builder.contentIntent = createOpenIntent()
        // The timestamp comes from the first notification in comparator order, which is also the
        // one whose text became the ticker.
        builder.notification.`when` = notification.getCreatedAt()
        builder.color = accentColor
        notificationManager.notify(7, builder.build())
    }

    /**
     * Shows the status bar notification for postponed notifications, or cancels it when there are none
     */
    fun showPostponedNotification(isNew: Boolean) {
        // An empty map cancels status bar notification 6. Otherwise that id is reposted with the
        // current count.
        if (postponedNotifications.size == 0) {
            notificationManager.cancel(6)
            return
        }
        val owners: List<Notification> = ArrayList<Notification>(postponedNotifications.values)
        // The preview notification is the last one in the map's iteration order, which need not be
        // the newest one added.
        val any: Notification = owners[owners.size - 1]
        val previewId: CharSequence?
        val titleText: String
        val notificationDescription: String?
        val count: Int = owners.size
        // One entry shows its own text and keeps its id as previewId. Several entries show a count
        // string, and previewId stays null.
        if (count == 1) {
            titleText = appContext.getString(R.string.abc_new_message)
            notificationDescription = any.getText()
            previewId = any.getId()
        } else {
            titleText = appContext.getString(R.string.abc_new_message)
            notificationDescription = appContext.getString(R.string.abc_new_messages, count)
            previewId = null
        }
        // Only calls with isNew true set ticker text, so redraws after removals do not repeat the
        // preview.
        val previewText: CharSequence? = if (isNew) any.getText() else null
        val `when`: Long = any.getTimestamp()
        val context: Context = appContext
        val channel: NotificationChannel =
            NotificationChannel("other", context.getString(R.string.messages_notification_channel), NotificationManager.IMPORTANCE_DEFAULT)
        channel.setShowBadge(false)
        val channelManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        channelManager.createNotificationChannel(channel)
        val builder: NotificationBuilder = NotificationBuilder(appContext, "other")
        builder.notification.icon = R.drawable.ic_regstatusbar
        builder.color = appContext.getColor(R.color.colorAccent)
        // The flag follows the inverse of notifyEveryMessage, and flag 16 below is set only when
        // previewId is non-empty. Unlike the hugga builder, the sound and vibration defaults here
        // do not depend on a silent argument.
        builder.setFlag(8, !notifyEveryMessage)
        var flags: Int = 0
        if (led) {
            flags = flags or 4
        }
        val defaults: Int = if (vibrate) flags or 2 else flags
        builder.setSound(ringtoneUri)
        builder.setDefaults(defaults)
        builder.number = count
        builder.showWhen = true
        builder.notification.`when` = `when`
        builder.setTicker(previewText)
        builder.setFlag(16, !TextUtils.isEmpty(previewId))
        builder.notification.deleteIntent = clearIntent
        builder.setContentTitle(titleText)
        builder.setContentText(notificationDescription)
        notificationManager.notify(6, builder.build())
    }

    /**
     * Updates the counter of unseen notifications and dispatches the change to registered listeners
     */
    fun updateUnseenCount() {
        // Counts notifications below level 3 that are marked read. For example, two such
        // notifications with unseenCount 1 set it to 2 and launch one ManagerTask.
        var unreadCount: Int = 0
        if (!notifications.isEmpty()) {
            for (notification in notifications) {
                val msgState: NotificationState? = notification.getState()
                if (msgState!!.level < 3 && notification.getIsRead()) {
                    unreadCount++
                }
            }
        }
        // An unchanged count launches nothing, so repeated refreshes stay quiet for listeners.
        if (unreadCount != unseenCount) {
            unseenCount = unreadCount
            if (!listeners.isEmpty()) {
                runInScope(ManagerTask(this, unreadCount))
            }
        }
    }

    companion object {
        /**
         * Broadcast action for clearing the status bar notifications
         */
        @JvmField
        val clearStatusBarAction: String = ActionNames.qualify("CLEAR_STATUSBAR_NOTIFICATIONS")

        /**
         * Status bar notification ids
         */
        val notificationIds: IntArray = intArrayOf(5, 6)
    }
}
