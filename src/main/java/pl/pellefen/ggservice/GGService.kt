/*
 * Runs the messaging connection as an Android JobService that also receives GgSession callbacks
 * through ProtocolListener and reacts to preference changes. Many callbacks do no work themselves:
 * postMessage wraps their data in a Message with a numeric code and queues it on taskQueue, and
 * handleMessage handles each code. handleMessage drives GgSession, the chat and contact managers,
 * the profile and the account row in the content provider. contactStates, keyed by uin, is the
 * shared record of contacts and chat interlocutors used for status, avatar and notify-list work.
 * Code 1 must run before any connect, since it requires the protocol to be in state 0 and fills in
 * identity, push and server details.
 */
package pl.pellefen.ggservice

import account.AccountRepository
import profile.Profile
import alerts.SslErrorEvent
import android.annotation.SuppressLint
import android.app.GrammaticalInflectionManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.ComponentCallbacks2
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.Uri
import android.os.BaseBundle
import android.os.Build
import android.os.Message
import android.os.PowerManager
import android.provider.Settings
import android.webkit.MimeTypeMap
import bytes.ByteUtils
import de.greenrobot.event.EventBus
import app.chat2.ChatEventRouter
import app.chat5.AttachmentInfo
import chat2.ChatController as Chat
import app.chat5.ConversationEventType as ChatEventType
import app.chat5.ChatType
import app.session.PendingRequest
import chat2.Conversation as Interlocutor
import events.ChatEvent
import chat2.ChatController
import chat2.ChatManager
import chat2.Message2 as ChatMessage
import chat2.ConversationSyncTask as ChatReloadTask
import chatimpl.MessageBlocked
import chatimpl.MessageDelivered
import chatimpl.MessageFailed
import chatimpl.MessageQueued
import chat2.MessageType
import com.google.android.gms.internal.ads.n2_2
import app.support.Analytics
import common.TextFilter
import reader.HeaderReader as PropertyList
import config.RemoteConfig
import app.contacts2.Contact
import app.contacts2.ContactsManager
import device.DeviceIdProvider
import diskcache.DiskCacheException
import events.FirstConnectionEvent
import events.LoggedOutEvent
import events.LoginFailedEvent
import games.RouletteParser
import handlers.NotificationStateTask
import hashing.Hashing
import images.ImageCache
import java.io.ByteArrayInputStream
import java.io.File
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.SSLHandshakeException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import lifecycle.ActivityTracker
import logging.ErrorReporter
import migration.MigrationState
import app.ui2.MultiReceiver
import app.ui2.NetworkCallbackHandler
import notifications.InvitationTask
import app.notifications.NotificationCenter
import notifications.NotificationsTask
import notify.NotificationBuilder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import cursor.ByteCursor as ParticipantList
import pl.pellefen.commons.ggprotocol.AccountSetting
import pl.pellefen.commons.ggprotocol.ChunkedPayload
import pl.pellefen.commons.ggprotocol.UinStringPair as GGAttachment
import pl.pellefen.commons.ggprotocol.NamedPayloadList as GGSrvExtendedStatusMessageUserEntry
import pl.pellefen.commons.ggprotocol.GgSession
import pl.pellefen.commons.ggprotocol.ContactFlags as NotifyEntry
import pl.pellefen.commons.ggprotocol.ParticipantEntry
import pl.pellefen.commons.ggprotocol.ProtocolListener
import pl.pellefen.commons.ggprotocol.UserStatus as SrvContactStatusChange
import pl.pellefen.commons.ggprotocol.UnifiedUserId
import pl.pellefen.contactslist.ContactView
import pl.pellefen.preferences.AppPreferences
import pl.pellefen.preferences.DisplayNameMode
import pl.pellefen.preferences.NoBackupPreferences
import pl.pellefen.braledex.client.BraledexFactoryKt
import im.session.ClientCache
import pl.pellefen.braledex.client.BraledexSearchRequest
import pl.pellefen.sms.ui.SmsActivity
import proto.ConferenceProto
import proto.MemberProto
import proto.PropertyProto
import proto.PushTokenProto
import proto.PushTokenUpdate
import proto.UserActionProto
import provider.AccountsContract
import push.FetchPushTokenTask
import push.PushTokenManager
import queue.QueuedTask
import registration.TokenRegistrar
import app.session.AccountSessionManager
import app.session.AudioVideoMessageBuilder
import app.session.ContactState
import app.session.DelayedCallbackTask
import app.session.GGConnectionManager
import app.session.messageCoroutine
import app.session.DispatchTask
import app.session.ChatSyncTask as AttachmentSendTask
import app.util4.isSpecialType
import app.util4.normalizeType
import app.session.MessageSendTask
import app.session.ServiceDispatchTask
import app.session.scheduleJob
import app.session.ServiceStartupTask
import app.session.ServiceTeardownTask
import app.session.ShutdownScheduler
import sync.ContactListSyncTask
import tokens.TokenStore
import useragent.UserAgentProvider

@SuppressLint("SpecifyJobSchedulerIdRange")
class GGService : JobService(), ProtocolListener, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Default-dispatcher scope that runs the startup and dispatch tasks from onCreate, the
     * per-attachment uploads in sendAttachments and the delayed jobs created by scheduleTask.
     */
    val scope = CoroutineScope(Dispatchers.Default)
    /**
     * Unbounded queue of work blocks. Both replay and extra buffer are Int.MAX_VALUE, so tryEmit
     * in postToQueue never has to wait for a collector, and blocks leave in the order they were
     * emitted.
     */
    val taskQueue = MutableSharedFlow<suspend () -> Unit>(Int.MAX_VALUE, Int.MAX_VALUE)
    /**
     * Delayed jobs keyed by task id. This class uses id 39 for the wake-lock release and id 41 for
     * the scheduled shutdown. scheduleTask keeps at most one job per id.
     */
    val scheduledJobs = ConcurrentHashMap<Int, Job>(2, 0.75f, 1)
    /**
     * Set by acquireWakeLock and cleared by releaseWakeLock. Both methods are synchronized on the
     * service, so only one lock is held at a time.
     */
    var wakeLock: PowerManager.WakeLock? = null

    // Bumped on every new connection; used to detect contacts whose avatar was not refreshed
    var connectionGeneration: Int = 0
    /**
     * Row id of this account. Every profile write here goes to AccountsContract.CONTENT_URI with
     * this id appended, and every account-store lookup uses it.
     */
    @JvmField var accountId: Long = 0
    var avatarVersion: Long = 0
    lateinit var prefs: AppPreferences
    lateinit var noBackupPrefs: NoBackupPreferences
    /**
     * While true, message codes 2 and 37 drop incoming contact status changes.
     */
    @JvmField var ignoreStatusUpdates: Boolean = false
    var typingIndicatorEnabled: Boolean = false
    /**
     * Both flags are reset in onAck. The stale-avatar sweep in updateContacts and the first status
     * batch handled by code 37 then each run once per connection.
     */
    var staleAvatarsCleared: Boolean = false
    var contactStatusesReceived: Boolean = false
    /**
     * Set in onLoggedOut. Once set, onStartCommand and onStartJob stop queuing dispatch work.
     */
    var loggedOut: Boolean = false
    lateinit var ggProtocol: GgSession
    /**
     * Both flags are volatile because the service lifecycle and the queued work run on different
     * threads. setConnectionEnabled returns early only when the service is destroyed and was never
     * initialized.
     */
    @Volatile var destroyed: Boolean = false
    @Volatile var initialized: Boolean = false
    lateinit var ggConnectionManager: GGConnectionManager
    lateinit var profile: Profile
    /**
     * Images announced in onUserListUpdated wait here; images fetched by onFriendUpdate wait in
     * requestedImages. onImageReceived removes an image from both lists and uses which list held
     * it to choose how the image is added to the chat.
     */
    val pendingImages = ArrayList<ChunkedPayload>(1)
    val requestedImages = ArrayList<ChunkedPayload>()
    /**
     * Set by code 19 after a failed login, so that the next online connect through code 6 rebuilds
     * the protocol identity from the profile first.
     */
    var reloadIdentity: Boolean = false
    /**
     * While true, onStartCommand and onStartJob queue no dispatch work. This class never clears
     * it, so that has to happen in the startup flow.
     */
    var starting: Boolean = true
    /**
     * One ContactState per uin. Code 1 fills it from contacts and interlocutors, and
     * notifyContactAdded adds or merges entries. It is read by status handling, updateContacts and
     * getNotifyList.
     */
    val contactStates = ConcurrentHashMap<Int, ContactState>(50, 0.75f, 1)
    val notificationManager: NotificationManager by lazy {
        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }
    lateinit var contactManager: ContactsManager
    lateinit var chatManager: ChatManager
    var analytics: Analytics? = null
    lateinit var ggNotificationsManager: NotificationCenter
    /**
     * Holds the parameters of the running job between onStartJob and onStopJob, and is null when
     * no job is active.
     */
    @JvmField var jobParameters: JobParameters? = null
    /**
     * Set by onStartCommand. onTrimMemory uses it to decide whether the service stops itself, and
     * clears it when it does.
     */
    @JvmField var startedByCommand: Boolean = false
    var sessionInvalidated: Boolean = false
    val networkCallback = NetworkCallbackHandler(1, this)

    init {
        MultiReceiver(5, this)
    }

    val chatEventRouter = ChatEventRouter(7, this)
    val audioVideoMessageBuilder = AudioVideoMessageBuilder(this)

    companion object {
        const val JOB_ID = 0
        const val flags = 0
        const val FLAG_NONE = 0

        /** The open chats' entry in the status bar (id 10): the first chat's title, and how many more are open. */
        @JvmStatic
        fun notifyChats(context: Context, notificationManager: NotificationManager, count: Int, chat: pl.pellefen.chats.ChatPeer) {
            notificationManager.createNotificationChannel(NotificationChannel("other",
                context.getString(pl.pellefen.R.string.messages_notification_channel), NotificationManager.IMPORTANCE_DEFAULT))
            val builder = android.app.Notification.Builder(context, "other")
                .setSmallIcon(pl.pellefen.R.drawable.ic_regstatusbar)
                .setContentTitle((chat as ChatController).getTitle() ?: context.getString(pl.pellefen.R.string.app_name_title))
                .setNumber(count)
            // With count 3 the title names the first chat and the text reports 2 more; with count
            // 1 no text line is added.
            if (count > 1) {
                builder.setContentText(context.getString(pl.pellefen.R.string.chat_more, count - 1))
            }
            notificationManager.notify(10, builder.build())
        }

        // Merges a contact into contactStates and tells the server how to treat that uin. If a
        // state already exists for the uin, the new contact is set on it and that state is used,
        // so each uin keeps a single entry. The flags are built by the same rules as
        // getNotifyList: listed when a contact is present, friend only with flagFriend, blocked
        // when ignored, hidden when the contact is hidden.
        @JvmStatic
        fun notifyContactAdded(service: GGService, contact: Contact) {
            var state = ContactState(contact)
            val existing = service.contactStates.putIfAbsent(state.uin, state)
            if (existing != null) {
                existing.setContact(contact)
                state = existing
            }
            // For the user's own contact, the call info is refreshed from the last status the
            // protocol reported.
            if (contact.isSelf()) {
                val status = service.ggProtocol.lastStatus
                contact.updateCallInfo(contact.normalizedName, status)
            }
            val protocol = service.ggProtocol
            val uin = state.uin
            val stateContact = state.contact
            var isListed = false
            var isFriend = true
            var isBlocked = false
            if (stateContact != null) {
                isListed = true
            }
            if (stateContact == null || !stateContact.flagFriend) {
                isFriend = false
            }
            val blockedContact = state.contact
            val isHidden: Boolean
            if (blockedContact != null && blockedContact.ignored) {
                isHidden = false
                isBlocked = true
            } else {
                isHidden = false
            }
            val hiddenContact = state.contact
            val hidden = if (hiddenContact != null && hiddenContact.hidden) true else isHidden
            // The computed listed, blocked, friend and hidden booleans are packed by NotifyEntry
            // into one flags value, which is sent with the uin.
            protocol.sendHello(13, uin, NotifyEntry(uin, isListed, isBlocked, isFriend, hidden).flags)
        }

        // Handles a start bundle. It first pushes the scheduled shutdown back by another 40 s. It
        // then either sends a user-action packet, or updates the push token and the requested
        // status. A null bundle skips both bundle branches and reconnects with the profile status
        // and useLastDescr left true.
        @JvmStatic
        fun handleBundle(service: GGService, bundle: BaseBundle?) {
            scheduleShutdown(service)
            // A sendUserAction bundle only queues code 38 and stops. The push token and status are
            // left as they were.
            if (bundle != null && bundle.getBoolean("sendUserAction", false)) {
                service.postMessage(null, 38, 0, 0)
                return
            }

            var useLastDescr = true
            if (bundle != null) {
                useLastDescr = bundle.getBoolean("useLastDescr", true)
                val pushId = bundle.getString("pushId")
                val pushPlatform = bundle.getInt("pushPlatform", 0)
                if (pushId != null && pushId.length != 0) {
                    val protocol = service.ggProtocol
                    // The push id and platform are stored on the session before the packet is
                    // built. They are then read back from the session, so the packet matches what
                    // the session holds.
                    protocol.mediaKey = pushId
                    protocol.mediaType = pushPlatform
                    val token = protocol.mediaKey
                    val platform = protocol.mediaType
                    // Action 1 registers the token together with its platform. Action 2 is sent
                    // without a token or platform.
                    val pushToken = if (token != null && !token.isEmpty()) {
                        PushTokenProto.newBuilder()
                            .setToken(token)
                            .setPlatform(platform)
                            .setAction(1)
                            .build()
                    } else {
                        PushTokenProto.newBuilder()
                            .setAction(2)
                            .build()
                    }
                    val request = PushTokenUpdate.newBuilder()
                        .setPushToken(pushToken)
                        .build()
                    // Wraps the push-token update as packet type 175 and appends it to the
                    // session's send queue.
                    protocol.enqueue(GgSession.serializePacket(175, request))
                }
            }

            val desiredStatus = service.profile.status
            // Throws IllegalArgumentException when the profile status fails isSpecialType, so the
            // connection manager is never asked to connect with such a status from here.
            require(desiredStatus.isSpecialType()) { "Desired status must be online: $desiredStatus" }

            val connectionManager = service.ggConnectionManager
            connectionManager.setStatus(desiredStatus, service.profile.description, useLastDescr)
        }

        // Re-arms task 41 to run handlerScheduledShutdown 40 000 ms from now. scheduleTask cancels
        // the previous task 41, so each call moves the shutdown later; for example, calls at t=0
        // and t=30 s leave a single shutdown due at t=70 s.
        @JvmStatic
        fun scheduleShutdown(service: GGService) {
            val shutdown = ShutdownScheduler(
                1,
                service,
                GGService::class.java,
                "handlerScheduledShutdown",
                "handlerScheduledShutdown()V",
                4,
                0
            )
            service.scheduleTask(41, 40000L) { shutdown.invoke(null) }
        }
    }

    /**
     * A null syncPending leaves the account's ready flag as it is. With resetChats true, every
     * chat's message list is emptied before a single reload task is queued, so the reload starts
     * from empty lists.
     */
    override fun onSettingsChanged(syncPending: Boolean?, resetChats: Boolean?) {
        if (syncPending != null) {
            getAccountStore().getState(accountId).ready = syncPending
        }

        if (resetChats == true) {
            for (chatController in chatManager.chats) {
                chatController.messages.clear()
            }

            val manager = chatManager
            manager.executor.execute(ChatReloadTask(manager, 0))
            return
        }
    }

    override fun getSessionToken(): String? {
        return AccountRepository.getInstance(this).dao.queryBlobById(accountId)
    }

    /**
     * Handles a downloaded image. It is handled only if it was still waiting in pendingImages or
     * requestedImages. It is decoded for its size and MIME type only, written to the image disk
     * cache, and turned into an IMAGE message in the sender's chat. Empty data, a failed decode, a
     * failed cache write or a missing cache directory all end quietly with no message.
     */
    override fun onImageReceived(senderUin: Int, messageId: Long, image: ChunkedPayload, time: Long) {
        val removedFromPending = pendingImages.remove(image)
        // Both removals run before the check, so the image leaves both lists even when it was in
        // only one of them. removedFromPending selects between the two ways the image is added
        // below.
        if (requestedImages.remove(image) || removedFromPending) {
            scheduleShutdown(this)
            val data = image.data
            var extension: String? = null
            val options: BitmapFactory.Options?
            if (data != null && data.size != 0) {
                options = BitmapFactory.Options()
                // With inJustDecodeBounds only outWidth, outHeight and outMimeType are filled in
                // and no bitmap is allocated. A width or height of zero or less is treated as
                // unreadable data.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeByteArray(data, 0, data.size, options)
            } else {
                options = null
            }
            if (options == null) {
                return
            }
            if (options.outWidth > 0 && options.outHeight > 0) {
                val imageCache = ImageCache.factory.get(getAppContext())
                // The cache key is the hash of the absolute image index, formatted as a Double. An
                // index of -5 gives the string "5.0", so indexes 5 and -5 map to the same key.
                val key = Hashing.hash(Math.abs(image.index.toDouble()).toString())
                data!!
                val diskCache = imageCache.diskCache as app.storage.DiskLruCacheWrapper
                var stored = false
                try {
                    stored = diskCache.writeEntry(ByteArrayInputStream(data, 0, data.size), key)
                } catch (e: DiskCacheException) {
                }
                val file: File? = if (stored) {
                    val directory = diskCache.directory
                    // The entry is read back from the file named by the key plus ".0" inside the
                    // cache directory. A null directory yields no file and no message.
                    if (directory != null) File(directory, "$key.0") else null
                } else {
                    null
                }
                if (file != null) {
                    val uri = Uri.fromFile(file)
                    if (uri != null && uri != Uri.EMPTY) {
                        val interlocutor = chatManager.requireInterlocutor(senderUin)
                        // setJoinedAt(0) on the sender is also what onTypingNotify does when
                        // typing stops.
                        interlocutor.setJoinedAt(0L)
                        val chat = chatManager.getOrCreateChatFor(interlocutor)
                        val builder = chat.metadata
                        builder.type = MessageType.IMAGE
                        builder.setText(image.header)
                        // The conversation is set on the message only for an image that came
                        // through requestedImages.
                        if (!removedFromPending) {
                            builder.conversation = interlocutor
                        }
                        builder.setTimestamp(time)
                        val chatMessage = builder.build()
                        chatMessage.sequence = messageId
                        val mimeType = options.outMimeType
                        var fileName = image.header
                        if (fileName != null) {
                            // The extension is whatever follows the last dot, unless a slash or
                            // backslash comes after that dot. "photo.png" gives "png";
                            // "dir.v2/photo" has the dot at index 3 and the slash at index 6, so
                            // there is no extension and the MIME type decides it.
                            var dotIndex = fileName.lastIndexOf('.')
                            if (Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\')) > dotIndex) {
                                dotIndex = -1
                            }
                            extension = if (dotIndex == -1) "" else fileName.substring(dotIndex + 1)
                        }
                        if (extension == null || extension.length == 0) {
                            val mimeExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
                            if (!(mimeExtension == null || mimeExtension.length == 0)) {
                                // If MimeTypeMap returns "jpeg" (in any case), ".jpg" is appended
                                // to the file name; any other extension is appended as returned.
                                fileName = "$fileName." + if (mimeExtension.equals("jpeg", ignoreCase = true)) "jpg" else mimeExtension
                            }
                        }
                        val attachment = AttachmentInfo(uri)
                        synchronized(attachment) {
                            attachment.fileName = fileName
                        }
                        synchronized(attachment) {
                            attachment.mimeType = mimeType
                        }
                        // The attachment is set and onStateChanged is called only when it differs
                        // from the current contactRef, so an unchanged value raises no state
                        // change.
                        synchronized(chatMessage) {
                            if (chatMessage.contactRef != attachment) {
                                chatMessage.contactRef = attachment
                                chatMessage.onStateChanged()
                            }
                        }
                        // An image from pendingImages is indexed with indexMessageKey; an image
                        // from requestedImages is delivered with receiveMessage.
                        if (removedFromPending) {
                            chat.indexMessageKey(chatMessage)
                        } else {
                            chat.receiveMessage(chatMessage)
                        }
                    }
                }
            }
        }
    }

    override fun onFileOffer(userId: UnifiedUserId?, fileId: String, contentType: String) {}

    /**
     * Saves the app-message server address. Code 1 uses it for the next connect if it was saved
     * less than 86 400 000 ms (24 h) before.
     */
    override fun onAppMessageServer(port: Int, host: String, useSsl: Boolean) {
        val editor = noBackupPrefs.sharedPreferences.edit()
        editor.putString("appmsg_host", host)
        editor.putInt("appmsg_port", port)
        editor.putBoolean("appmsg_use_ssl", useSsl)
        editor.putLong("appmsg_download_time", System.currentTimeMillis())
        editor.apply()
    }

    /**
     * A ping carrying the own uin confirms the session. If auto-reconnect is on and the current
     * status fails isSpecialType, the status is sent again. The connection state becomes 2, the
     * server clock offset is stored, and code 18 resends queued work. A ping for any other uin is
     * treated as a failed login.
     */
    override fun onPing(uin: Int, serverTime: Long) {
        if (uin == profile.number) {
            val connectionManager = ggConnectionManager
            synchronized(connectionManager) {
                if (connectionManager.reconnectFlag && !connectionManager.status.isSpecialType()) {
                    connectionManager.sendStatus(
                        connectionManager.status,
                        connectionManager.statusText,
                        connectionManager.statusFlag
                    )
                }
            }
            getAccountStore().setConnectionState(accountId, 2)
            val accountStore = getAccountStore()
            // The offset is server time minus local time. A server time of 1 000 500 read at local
            // 1 000 000 stores +500 ms.
            accountStore.serverTimeOffset.set(serverTime - System.currentTimeMillis())
            postMessage(null, 18, 0, 0)
            return
        }

        // Sets the status to 1 and queues code 19 with reason -1, which posts LoginFailedEvent.
        sendStatusReconnect(-1)
    }

    override fun onDisconnected(contactListVersion: Int) {
        // The server's contact-list version goes to code 22, which starts a contact sync only when
        // the version stored for the account differs.
        postMessage(null, 22, contactListVersion, 0)
    }

    /**
     * Resets lastState and the account connection state to 0 and releases the wake lock. It also
     * clears the stored access token and both migration flags; onNotice and code 3 set them again.
     */
    override fun onConnected() {
        val connectionManager = ggConnectionManager
        synchronized(connectionManager) {
            connectionManager.lastState = 0
            connectionManager.service.releaseWakeLock()
        }
        getAccountStore().setConnectionState(accountId, 0)
        TokenStore.factory.getOrCreate(getAppContext()).setAccessToken(accountId, null)
        MigrationState.migratedVersion.update(null)
        MigrationState.profilingPending.update(null)
    }

    /**
     * Only senders whose UnifiedUserId type is 0 and whose cleaned text is not empty produce a
     * message. Such a message is passed as unread and with an ack requested. Compare onSmsMessage,
     * which passes both as false and shows a notification for other senders.
     */
    override fun onSmsReceived(
        senderUin: UnifiedUserId?,
        phoneNumber: String,
        time: Long,
        text: String,
        messageId: Long,
        expirationTime: Long,
        attachments: ArrayList<GGAttachment>?
    ) {
        val filteredText = TextFilter.clean(text)
        if (filteredText.length != 0 && senderUin != null && senderUin.type.toInt() == 0) {
            notifyMessage(
                senderUin.uin,
                0L,
                time,
                filteredText,
                attachments,
                true,
                messageId,
                expirationTime,
                MessageType.SMS,
                true
            )
        }
    }

    override fun isAuthenticated(): Boolean {
        return ggConnectionManager.reconnectFlag
    }

    override fun onException(exception: Exception) {
        ErrorReporter.report(exception)
    }

    override fun onRawData(data: ByteArray) {}

    /**
     * Stores the access token and starts a full contact-list sync on the IO dispatcher. It reloads
     * chats only while the chat manager is syncing. Code 40 is queued only on the first connection
     * after login.
     */
    override fun onNotice(accessToken: String) {
        TokenStore.factory.getOrCreate(this).setAccessToken(accountId, accessToken)
        GlobalScope.launch(Dispatchers.IO, block = ContactListSyncTask(this, false, null))

        val manager = chatManager
        if (manager.syncing) {
            manager.executor.execute(ChatReloadTask(manager, 0))
        }

        if (profile.firstConnectionAfterLogin) {
            postMessage(null, 40, 0, 0)
        }
    }

    override fun onContactList(settings: ArrayList<AccountSetting>) {
        postMessage(settings, 3, 0, 0)
    }

    override fun onUserData(flags: Int, entries: ArrayList<GGSrvExtendedStatusMessageUserEntry>) {
        postMessage(entries, 31, flags, 0)
    }

    override fun onBinaryPacket(data: ByteArray) {}

    /**
     * Each batch re-arms task 39 (wake-lock release) for 10 000 ms later, under the service lock.
     * The batch itself is applied later by code 37.
     */
    override fun onPendingList(changes: ArrayList<SrvContactStatusChange>) {
        synchronized(this) {
            val message = Message.obtain()
            message.what = 39
            message.arg1 = 0
            message.arg2 = 0
            message.obj = null
            scheduleTask(39, 10000L) { messageCoroutine(message) }
        }

        postMessage(changes, 37, 0, 0)
    }

    /**
     * Starts a new connection generation. updateContacts stamps each state seen in this session
     * with it, and the stale-avatar sweep resets states that were not stamped. The per-connection
     * flags are also cleared.
     */
    override fun onAck() {
        contactStatusesReceived = false
        staleAvatarsCleared = false
        connectionGeneration++
        val connectionManager = ggConnectionManager
        synchronized(connectionManager) {
            connectionManager.lastState = 1
        }
        getAccountStore().getState(accountId).ready = true
        getAccountStore().setConnectionState(accountId, 1)
    }

    /**
     * Takes a partial wake lock (type 1) with a 40 000 ms timeout, so it ends by itself even if it
     * is never released. A lock that is already held is not replaced. Task 39 is cancelled so an
     * earlier delayed release cannot drop this lock.
     */
    @Synchronized
    fun acquireWakeLock() {
        if (wakeLock == null) {
            try {
                val powerManager = getSystemService(POWER_SERVICE) as PowerManager
                val lock = powerManager.newWakeLock(1, "gg:ggservice")
                lock.acquire(40000L)
                wakeLock = lock
            } catch (e: RuntimeException) {
            }
        }
        cancelTask(39)
    }

    /**
     * Removes the job from the map before cancelling it, so a later scheduleTask with the same id
     * starts from an empty slot.
     */
    fun cancelTask(taskId: Int) {
        val job = scheduledJobs.remove(taskId)
        job?.cancel()
    }

    /**
     * Starts one AttachmentSendTask per attachment on the service scope, so uploads run in
     * parallel. It then joins each job, and the caller resumes only after all of them have
     * finished.
     */
    suspend fun sendAttachments(chatMessage: ChatMessage, attachments: List<GGAttachment>) {
        if (attachments.isEmpty()) {
            return
        }
        val jobs = attachments.map { attachment ->
            scope.launch { AttachmentSendTask(this@GGService, attachment, chatMessage)() }
        }
        for (job in jobs) {
            job.join()
        }
    }

    /**
     * A negative version updates the fields but leaves the stored braledex version unchanged.
     */
    suspend fun syncBraledexProfile(version: Int) {
        val context = getAppContext()
        val braledexClient = BraledexFactoryKt.createBraledexClient(
            context,
            ClientCache.getInstance(context).getClient(accountId)
        )
        // sequenceNumber holds the own uin, set from the profile in code 1 and in code 6, so this
        // fetches the user's own directory entry.
        val userId = ggProtocol.sequenceNumber
        val result: BraledexSearchRequest = braledexClient.getUser(userId)

        val braledexProfile = result.filter
        if (braledexProfile != null) {
            // An empty name clears displayName after cleaning, but the name column is only written
            // when the name is not empty.
            val nickname = if (braledexProfile.name.length == 0) "" else braledexProfile.name

            val localProfile = profile
            val filteredNickname = TextFilter.clean(nickname)
            if (localProfile.displayName != filteredNickname) {
                localProfile.displayName = filteredNickname
                Profile.requestSync()
            }
            localProfile.age = braledexProfile.age
            localProfile.gender = braledexProfile.gender
            localProfile.city = braledexProfile.city
            localProfile.about = braledexProfile.about
            localProfile.isCompany = braledexProfile.isCompany
            // A negative version, such as a manual refresh, updates the fields but leaves the
            // stored version for the next comparison in updateContacts.
            if (version >= 0) {
                localProfile.braledexVersion = version
            }

            val values = ContentValues()
            if (nickname.length > 0) {
                values.put("name", nickname)
            }
            values.put("age", braledexProfile.age)
            values.put("gender", braledexProfile.gender)
            values.put("city", braledexProfile.city)
            values.put("about", braledexProfile.about)
            values.put("is_company", braledexProfile.isCompany)
            if (version >= 0) {
                values.put("braledex_version", version)
            }

            val profileUri = ContentUris.withAppendedId(AccountsContract.CONTENT_URI, accountId)
            contentResolver.update(profileUri, values, null, null)

            if (Build.VERSION.SDK_INT >= 34) {
                // Maps directory gender 1 to GRAMMATICAL_GENDER_FEMININE (2), 2 to
                // GRAMMATICAL_GENDER_MASCULINE (3), and anything else to not specified (0). It is
                // applied only from API 34, where GrammaticalInflectionManager exists.
                val grammaticalGender = when (braledexProfile.gender) {
                    1 -> 2
                    2 -> 3
                    else -> 0
                }
                getSystemService(GrammaticalInflectionManager::class.java)
                    .setRequestedApplicationGrammaticalGender(grammaticalGender)
            }
        }
    }

    fun getAppContext(): Context {
        return applicationContext
    }

    /**
     * Conference message carrying a conferenceId. Flag bit 0x10 acks at once with false. Otherwise
     * the cleaned text, if not empty, is stored as an unread TEXT message and acked with true, and
     * empty text is acked with false. It differs from onConferenceMessage by passing -1 as the
     * sender.
     */
    override fun onMessageAck(
        conferenceId: Long,
        flags: Int,
        seq: Int,
        sendTime: Long,
        text: String?,
        attachments: ArrayList<GGAttachment>?,
        messageId: Long,
        expirationTime: Long
    ) {
        if ((flags and 0x10) != 0) {
            ggProtocol.sendStatusChange(2, seq, false)
            return
        }

        val filteredText = if (text != null) TextFilter.clean(text) else null
        if (filteredText != null && filteredText.length != 0) {
            notifyMessage(
                -1,
                conferenceId,
                sendTime,
                filteredText,
                attachments,
                true,
                messageId,
                expirationTime,
                MessageType.TEXT,
                true
            )
            ggProtocol.sendStatusChange(2, seq, true)
            return
        }

        ggProtocol.sendStatusChange(2, seq, false)
    }

    fun getAccountStore(): AccountSessionManager {
        return AccountSessionManager.factory.get(applicationContext)
    }

    override fun onImage(data: ByteArray) {}

    /**
     * Handles one queued Message by its what code, using arg1, arg2 and obj as set by postMessage.
     * It returns true for every code it handles, including the early exit in code 37. An unknown
     * code throws IllegalArgumentException. Several codes cast obj to a fixed type, so each sender
     * must put the matching type there.
     */
    suspend fun handleMessage(message: Message): Boolean {
        when (message.what) {
            // Code 1 prepares GgSession for its first connect. It sets the push token, client
            // details, sync marker, language and cached server, then the own uin, then seeds
            // contactStates. Only then does it set initialized. If the fetched token is empty, the
            // provider's token is used and registered again afterwards.
            1 -> {
                val pushFactory = PushTokenManager.factory
                val pushManager = pushFactory.obtain(this)
                var pushToken = runBlocking(EmptyCoroutineContext, FetchPushTokenTask(pushManager, null))
                val registerPush: Boolean
                if (pushToken.length == 0) {
                    val manager = pushFactory.obtain(this)
                    pushToken = manager.provider.getToken(manager.context)
                    registerPush = true
                } else {
                    registerPush = false
                }

                val protocol = ggProtocol
                // Throws IllegalStateException unless the protocol is in state 0, so this setup
                // must run before any connect.
                check(protocol.state.toInt() == 0) { "Cannot be connected when setting auto reconnect" }
                protocol.allowTimeout = true
                protocol.backoffMillis = 15000
                protocol.userAgent = UserAgentProvider.factory.get(this).userAgent
                protocol.clientId = 182059298388L
                protocol.sessionToken = DeviceIdProvider.factory.getOrCreate(this).deviceUuid
                val pushPlatform = pushFactory.obtain(this).provider.getPlatform()
                protocol.mediaKey = pushToken
                protocol.mediaType = pushPlatform
                // Resumes from the last server time stored for the account. Code 30 advances this
                // marker with updateSyncMarker.
                protocol.lastTimestamp = getAccountStore().getState(accountId).syncMarker
                val language = Locale.getDefault().language
                protocol.language = if (language == null || language.length == 0) "en" else language
                protocol.userAgentToken = Settings.Secure.getString(contentResolver, "android_id")
                ggProtocol.serviceUrl = RemoteConfig.factory.get(this).getString("appmsgUrl")

                val currentTime = System.currentTimeMillis()
                // The saved server is used only within 24 h of saving. Saved at T, a start at T+23
                // h uses it, while one at T+25 h leaves the session's own server settings in
                // place.
                if (currentTime < noBackupPrefs.sharedPreferences.getLong("appmsg_download_time", 0L) + 86400000L) {
                    val host = noBackupPrefs.sharedPreferences.getString("appmsg_host", null)
                    val port = noBackupPrefs.sharedPreferences.getInt("appmsg_port", 0)
                    val useSsl = noBackupPrefs.sharedPreferences.getBoolean("appmsg_use_ssl", false)
                    protocol.serverHost = host
                    protocol.serverStatus = port
                    protocol.sendFlag = useSsl
                }

                val localProfile = profile
                val session = ggProtocol
                val uin = localProfile.number
                session.authHandler = UnifiedUserId(uin)
                session.sequenceNumber = uin
                this.avatarVersion = localProfile.avatarVersion

                // Blocks until the contacts manager is ready, so the seeding loop below sees the
                // full list.
                contactManager.waitUntilReady()
                @Suppress("UNCHECKED_CAST")
                for (contact in contactManager.getContacts2() as Collection<Contact>) {
                    // Contacts without a positive number get no state. If a state for the same uin
                    // already exists, the contact is set on it.
                    if (contact.ggNumber > 0) {
                        val state = ContactState(contact)
                        val existing = contactStates.putIfAbsent(state.uin, state)
                        existing?.setContact(contact)
                    }
                }

                val interlocutors = Collections.unmodifiableCollection(chatManager.interlocutors.values)
                for (interlocutor in interlocutors) {
                    if (interlocutor.rank > 0) {
                        val newState = ContactState(interlocutor)
                        val existingState = contactStates.putIfAbsent(newState.uin, newState)
                        if (existingState != null) {
                            // Throws IllegalArgumentException if an existing state's uin differs
                            // from the interlocutor's rank. Otherwise the interlocutor is attached
                            // as that state's profile.
                            require(existingState.uin == interlocutor.rank) {
                                "Cannot set interlocutor with different uin"
                            }
                            existingState.profile = interlocutor
                        }
                    }
                }

                chatManager.init()
                if (registerPush) {
                    TokenRegistrar.register(this)
                }
                // Set last, after the chat manager is initialized and push registration is done.
                // setConnectionEnabled consults this flag.
                initialized = true
            }
            // Code 2 applies one status change to the stored state. A state without a contact
            // keeps the change as pendingStatusChange. A change for the own uin updates the
            // profile and connection manager, then queues code 13 to persist it.
            2 -> {
                val change = message.obj as SrvContactStatusChange
                if (!ignoreStatusUpdates) {
                    val uin = change.uin
                    val contactState = contactStates[uin]
                    if (contactState != null) {
                        contactState.applyStatusChange(change, change.description)
                        if (contactState.contact == null) {
                            contactState.pendingStatusChange = change
                        }
                    }

                    if (uin == ggProtocol.sequenceNumber) {
                        val status = change.status
                        val statusDescription = change.description
                        val localProfile = profile
                        localProfile.setStatus(status)
                        val processedDescription = TextFilter.clean(statusDescription)
                        if (localProfile.description != processedDescription) {
                            localProfile.description = processedDescription
                            Profile.requestSync()
                        }

                        val connectionManager = ggConnectionManager
                        connectionManager.status = status
                        connectionManager.statusText = statusDescription
                        postMessage(statusDescription, 13, status.toInt(), 0)
                    }
                }
            }
            // Code 3 applies server account settings one key at a time. Unknown keys are ignored,
            // and a key that appears twice is applied twice, with the later value winning.
            3 -> {
                val settings = message.obj as List<AccountSetting>
                for (setting in settings) {
                    when (setting.key) {
                        "ai_bot" -> {
                            val isBotEnabled = setting.value == "1"
                            profile.aiBotEnabled = isBotEnabled
                            val values = ContentValues()
                            values.put("is_ai_bot_enabled", isBotEnabled)
                            val profileUri = ContentUris.withAppendedId(AccountsContract.CONTENT_URI, accountId)
                            contentResolver.update(profileUri, values, null, null)
                        }
                        "terms_profiling_england" -> {
                            val isEnabled = setting.value == "1"
                            val noBackup = noBackupPrefs
                            if (noBackup.profilingEnabled != isEnabled) {
                                noBackup.profilingEnabled = isEnabled
                                noBackup.sharedPreferences.edit().putBoolean("profiling_enabled", isEnabled).apply()
                            }
                            MigrationState.profilingPending.update(!setting.consented)
                        }
                        "aol_enabled" -> {
                            val appPrefs = prefs
                            val isEnabled = setting.value == "1"
                            appPrefs.sharedPreferences.edit().putBoolean("aol_preference", isEnabled).apply()
                        }
                        "england_migrated" -> {
                            // A value that fails to parse is treated like -1, and both clear
                            // migratedVersion. A stored "7" sets it to 7.
                            var migratedVersion = -1
                            try {
                                migratedVersion = Integer.parseInt(setting.value)
                            } catch (e: NumberFormatException) {
                            }
                            if (migratedVersion == -1) {
                                MigrationState.migratedVersion.update(null)
                            } else {
                                MigrationState.migratedVersion.update(migratedVersion)
                            }
                        }
                        "recent_emoticons" -> {
                            // Bad JSON or an empty array leaves the recent emoticon list
                            // untouched. Otherwise the list is rebuilt from the first 10 names,
                            // and names that find() cannot resolve are skipped, so the list may
                            // end up shorter.
                            var emoticonNames: List<String>? = null
                            try {
                                val jsonArray = JSONArray(setting.value)
                                emoticonNames = buildList(jsonArray.length()) {
                                    for (i in 0 until jsonArray.length()) {
                                        add(jsonArray.getString(i))
                                    }
                                }
                            } catch (e: JSONException) {
                            }

                            if (emoticonNames != null && !emoticonNames.isEmpty()) {
                                val emoticonManager = support.AppUtils.getInstance(this)
                                // Waits on the load latch until emoticons are loaded. An interrupt
                                // stops the wait, and lookups then run against whatever is loaded.
                                if (!emoticonManager.isLoaded()) {
                                    try {
                                        emoticonManager.loadLatch.await()
                                    } catch (e: InterruptedException) {
                                    }
                                }
                                val recentEmoticons = emoticonManager.recent
                                recentEmoticons.clear()
                                val limit = Math.min(emoticonNames.size, 10)
                                for (i in 0 until limit) {
                                    val emoticon = emoticonManager.find(emoticonNames[i])
                                    if (emoticon != null) {
                                        recentEmoticons.add(emoticon)
                                    }
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
            // Code 6 connects with the status in arg1 (as a byte), the description in obj and arg2
            // == 1 meaning use the last description. For statuses that pass isSpecialType, the
            // identity is first rebuilt if code 19 asked for it.
            6 -> {
                val status = message.arg1.toByte()
                val description = message.obj as String?
                val useLastDescription = message.arg2 == 1

                if (status.isSpecialType()) {
                    if (reloadIdentity) {
                        val localProfile = profile
                        val protocol = ggProtocol
                        val uin = localProfile.number
                        protocol.authHandler = UnifiedUserId(uin)
                        protocol.sequenceNumber = uin
                        this.avatarVersion = localProfile.avatarVersion
                        reloadIdentity = false
                    }
                    // The destroyed check and the connect share the service lock, so a connect for
                    // such a status does not start once onDestroy has set the flag. The other
                    // branch connects without this check.
                    synchronized(this) {
                        if (!destroyed) {
                            ggProtocol.connectWithTimeout(status, description, useLastDescription, 0L)
                        }
                    }
                } else {
                    ggProtocol.connectWithTimeout(status, description, useLastDescription, 0L)
                }
            }
            // Code 10 acts only in protocol state 2. It schedules a reconnect for 40 000 ms later
            // and sends a keep-alive header.
            10 -> {
                val protocol = ggProtocol
                if (protocol.state.toInt() == 2) {
                    protocol.scheduleReconnect(40000)
                    protocol.enqueue(GgSession.KEEP_ALIVE_HEADER)
                }
            }
            43 -> {
                setConnectionEnabled(false)
            }
            // Code 12 schedules a reconnect after 1 ms. With arg1 0 it first clears
            // reconnectPending; setConnectionEnabled and onFailure post arg1 1, which leaves the
            // flag as it is.
            12 -> {
                val protocol = ggProtocol
                if (message.arg1 == 0) {
                    protocol.reconnectPending = false
                }
                protocol.scheduleReconnect(1)
            }
            // Code 13 persists the own status. obj must be a non-null String. Profile sync is
            // requested only when the cleaned description changed.
            13 -> {
                val status = message.arg1.toByte()
                val description = message.obj as String
                val localProfile = profile
                localProfile.setStatus(status)
                val processedDescription = TextFilter.clean(description)
                if (localProfile.description != processedDescription) {
                    localProfile.description = processedDescription
                    Profile.requestSync()
                }
                val values = ContentValues()
                values.put("gg_status", status)
                val profileUri = ContentUris.withAppendedId(AccountsContract.CONTENT_URI, accountId)
                contentResolver.update(profileUri, values, null, null)
                // A non-empty description is also recorded against the first row returned by
                // queryActiveAccounts, not against accountId.
                if (description.length > 0) {
                    val dao = AccountRepository.getInstance(getAppContext()).dao
                    dao.queryActiveAccounts(false).use { cursor ->
                        if (cursor.moveToFirst()) {
                            dao.touchStatusDescription(cursor.getLong(cursor.idColumn), description)
                        }
                    }
                }
            }
            // Code 18 runs after a confirming ping. It resends messages still waiting for a send
            // confirmation, flushes pending notify, ping-reply and token requests, and asks for
            // every conference still being listened to.
            18 -> {
                for ((key, value) in getAccountStore().snapshotAttributes(accountId)) {
                    val seq = key as Int
                    val pending = value as ChatMessage
                    val chat = pending.chat as Chat
                    if (chat.type == ChatType.CONFERENCE) {
                        // Timestamps are stored in milliseconds and sent in whole seconds, so 1
                        // 700 000 000 999 ms goes out as 1 700 000 000.
                        ggProtocol.sendContactEntry(seq, pending.body, chat.serial, pending.timestamp / 1000)
                        continue
                    }
                    val uin = chat.owner!!.rank
                    ggProtocol.sendMessageText(uin, seq, pending.timestamp / 1000, pending.body)
                }
                // Each drained request goes one way: a non-zero intId goes to sendNotify,
                // otherwise a non-zero longId goes to sendPingReply, otherwise its text goes to
                // sendTokenRequest.
                for (item in getAccountStore().drainPendingUpdates(accountId)) {
                    val request = item as PendingRequest
                    if (request.intId != 0) {
                        ggProtocol.sendNotify(request.intId, request.text)
                        continue
                    }
                    if (request.longId != 0L) {
                        ggProtocol.sendPingReply(request.longId, request.text)
                        continue
                    }
                    ggProtocol.sendTokenRequest(request.text, 6, null)
                }
                for (conferenceId in getAccountStore().getState(accountId).listeners) {
                    // No conference version is kept here: the server sends the whole conference.
                    val conferenceVersion = 0
                    postMessage(conferenceId, 27, conferenceVersion, 0)
                }
            }
            // Code 19 reports a failed login with the reason from arg1 and flags the identity for
            // rebuilding before the next connect.
            19 -> {
                val reason = message.arg1
                reloadIdentity = true
                EventBus.getDefault().post(LoginFailedEvent(profile.id, reason))
                postToQueue(QueuedTask(this, null, 2))
            }
            // Code 20 sends a chat message with seq from arg1. Only TEXT messages are sent; any
            // other type is dropped here. Conference chats send by serial and others by the
            // owner's uin.
            20 -> {
                val chatMessage = message.obj as ChatMessage
                val seq = message.arg1
                val chat = chatMessage.chat as Chat
                if (chatMessage.type == MessageType.TEXT) {
                    val text = chatMessage.body
                    if (chat.type == ChatType.CONFERENCE) {
                        val conferenceId = chat.serial
                        ggProtocol.sendContactEntry(seq, text, conferenceId, chatMessage.timestamp / 1000)
                    } else {
                        val uin = chat.owner!!.rank
                        ggProtocol.sendMessageText(uin, seq, chatMessage.timestamp / 1000, text)
                    }
                }
            }
            // Code 21 sends a typing notice with the length from arg1. It throws if the chat has
            // no owner.
            21 -> {
                val chat = message.obj as Chat
                val typingLength = message.arg1.toShort()
                val uin = chat.owner!!.rank
                val protocol = ggProtocol
                // Typing notification packet (type 0x59)
                val packet = ByteArray(14)
                // Layout: type at 0, payload length 6 at 4, the length as two bytes at 8 and 9
                // (low byte first), the uin at 10, 14 bytes in all. A length of 300 (0x012C) puts
                // 0x2C at 8 and 0x01 at 9.
                ByteUtils.putInt(packet, 0, 89)
                ByteUtils.putInt(packet, 4, 6)
                packet[8] = (typingLength.toInt() and 0xffff).toByte()
                packet[9] = (typingLength.toInt() shr 8 and 0xffff).toByte()
                ByteUtils.putInt(packet, 10, uin)
                protocol.enqueue(packet)
            }
            // Code 22 compares the server's contact-list version with the stored one and starts a
            // full sync when they differ. A missing row counts as version 0, and a null cursor
            // throws.
            22 -> {
                val serverVersion = message.arg1
                val profileUri = ContentUris.withAppendedId(AccountsContract.CONTENT_URI, accountId)
                val cursor = contentResolver.query(
                    profileUri,
                    arrayOf("contact_list_version"),
                    null,
                    null,
                    null
                )!!
                val localVersion = cursor.use {
                    if (it.moveToFirst()) it.getInt(0) else 0
                }
                if (localVersion != serverVersion) {
                    GlobalScope.launch(Dispatchers.IO, block = ContactListSyncTask(this, false, null))
                }
            }
            // Code 26 asks the server to create a conference as packet type 176. Every chat
            // property is sent with type 4 and every participant with role 30. The id sent is the
            // chat's local id cut to an Int; onConferenceCreated and onConferenceCreateFailed look
            // the chat up with findChatById on the seq they receive.
            26 -> {
                val chat = message.obj as Chat
                val members = chat.participants.map { it.rank }
                val protocol = ggProtocol
                val conferenceId = chat.getId().toInt()
                val properties = chat.stamp
                val propertyMessages = ArrayList<PropertyProto>()
                if (properties != null) {
                    for ((key, value) in properties.entries) {
                        propertyMessages.add(
                            PropertyProto.newBuilder()
                                .setKey(key as String)
                                .setValue(value as String)
                                .setType(4)
                                .build()
                        )
                    }
                }
                val memberMessages = ArrayList<MemberProto>()
                for (uin in members) {
                    memberMessages.add(
                        MemberProto.newBuilder()
                            .setUin(uin)
                            .setRole(30)
                            .build()
                    )
                }
                val conference = ConferenceProto.newBuilder()
                    .setId(conferenceId)
                    .addAllProperties(propertyMessages)
                    .addAllMembers(memberMessages)
                    .build()
                protocol.enqueue(GgSession.serializePacket(176, conference))
            }
            // Code 27 asks for one conference by id with the version from arg1. Code 18 always
            // passes version 0.
            27 -> {
                val conferenceId = message.obj as Long
                val conferenceVersion = message.arg1
                val protocol = ggProtocol
                // 20 bytes: type 72 at 0, payload length 12 at 4, the conference id as a long at
                // 8, the version at 16.
                val packet = ByteArray(20)
                ByteUtils.putInt(packet, 0, 72)
                ByteUtils.putInt(packet, 4, 12)
                ByteUtils.putLong(8, conferenceId, packet)
                ByteUtils.putInt(packet, 16, conferenceVersion)
                protocol.enqueue(packet)
            }
            // Code 28 adds the interlocutors in obj[1] to the conference in obj[0], with seq from
            // arg1.
            28 -> {
                val args = message.obj as Array<*>
                val seq = message.arg1
                val chat = args[0] as Chat
                val added = (args[1] as List<Interlocutor>).map { it.rank }
                val protocol = ggProtocol
                val conferenceId = chat.serial
                val entries = ArrayList<ParticipantEntry>()
                // The payload is a 4-byte count plus 8 bytes per uin, after a 20-byte head that
                // holds the header, conference id and seq. With 2 uins, payloadSize is 20, the
                // packet is 40 bytes, the length field is 32, and the entries sit at offsets 24
                // and 32.
                var payloadSize = 4
                for (uin in added) {
                    entries.add(ParticipantEntry(uin))
                    payloadSize += 8
                }
                val packet = ByteArray(payloadSize + 20)
                ByteUtils.putInt(packet, 0, 144)
                ByteUtils.putInt(packet, 4, payloadSize + 12)
                ByteUtils.putLong(8, conferenceId, packet)
                ByteUtils.putInt(packet, 16, seq)
                ByteUtils.putInt(packet, 20, entries.size)
                var offset = 24
                for (entry in entries) {
                    ByteUtils.putInt(packet, offset, entry.uin)
                    ByteUtils.putInt(packet, offset + 4, entry.flags)
                    offset += 8
                }
                protocol.enqueue(packet)
            }
            // Code 29 sends a packet with the chat's serial, seq from arg1 and the interlocutor's
            // uin from obj[1], followed by a length-prefixed text field.
            29 -> {
                val args = message.obj as Array<*>
                val seq = message.arg1
                val chat = args[0] as Chat
                val interlocutor = args[1] as Interlocutor
                val protocol = ggProtocol
                val conferenceId = chat.serial
                val uin = interlocutor.rank
                // For an encoded text of n bytes, the field is n+4 bytes long and is copied to
                // offset 24, the packet is n+28 bytes and the length field holds n+20. With n=5,
                // that is 33 bytes and 25.
                val text = ByteUtils.encode("", "UTF-8")
                val length = text.size
                val textFieldSize = length + 4
                val textField = ByteArray(textFieldSize)
                ByteUtils.putInt(textField, 0, text.size)
                System.arraycopy(text, 0, textField, 4, text.size)
                val packet = ByteArray(length + 28)
                ByteUtils.putInt(packet, 0, 83)
                ByteUtils.putInt(packet, 4, length + 20)
                ByteUtils.putLong(8, conferenceId, packet)
                ByteUtils.putInt(packet, 16, seq)
                ByteUtils.putInt(packet, 20, uin)
                System.arraycopy(textField, 0, packet, 24, textFieldSize)
                protocol.enqueue(packet)
            }
            // Code 30 confirms a sent message. obj holds messageId, serverTime, sentTime and
            // attachments in the order onBlockList builds them. Removing the message by seq keeps
            // code 18 from sending it again. An unknown seq is ignored.
            30 -> {
                val args = message.obj as Array<*>
                val attachments = args[3] as List<GGAttachment>
                val seq = message.arg1
                val messageId = args[0] as Long
                val serverTime = args[1] as Long
                val sentTime = args[2] as Long
                val chatMessage = getAccountStore().getState(accountId).attributes.remove(seq) as ChatMessage?
                if (chatMessage != null) {
                    chatMessage.updateTimes(messageId, serverTime, sentTime)
                    getAccountStore().updateSyncMarker(accountId, serverTime)
                    // Suspends until every attachment upload for this message has finished.
                    sendAttachments(chatMessage, attachments)
                }
            }
            // Code 31 carries user attributes from onUserData with their flags.
            31 -> {
                val flags = message.arg1
                val entries = message.obj as List<GGSrvExtendedStatusMessageUserEntry>
                updateContacts(flags, entries)
            }
            // Codes 32 to 34 pass their ids straight to the session. 32 takes the uin in arg1 and
            // the message id in obj, 33 takes a [conferenceId, messageId] array, and 34 takes a
            // message id.
            32 -> {
                val uin = message.arg1
                val messageId = message.obj as Long
                ggProtocol.sendNotify(uin, messageId)
            }
            33 -> {
                val args = message.obj as Array<*>
                val conferenceId = args[0] as Long
                val messageId = args[1] as Long
                ggProtocol.sendPingReply(conferenceId, messageId)
            }
            34 -> {
                val messageId = message.obj as Long
                ggProtocol.sendTokenRequest(messageId, 6, null)
            }
            // Code 37 applies a batch from onPendingList the same way code 2 does for a single
            // change, but without the own-uin profile update.
            37 -> {
                val changes = message.obj as List<SrvContactStatusChange>
                for (change in changes) {
                    // The flag is tested before each change. Once it is set, the rest of the batch
                    // and the first-batch step below are skipped.
                    if (ignoreStatusUpdates) {
                        return true
                    }
                    val contactState = contactStates[change.uin]
                    if (contactState != null) {
                        contactState.applyStatusChange(change, change.description)
                        if (contactState.contact != null) {
                            continue
                        }
                        contactState.pendingStatusChange = change
                    }
                }
                // After the first batch of a connection, code 38 is queued, but only while at
                // least one activity is visible.
                if (!contactStatusesReceived) {
                    contactStatusesReceived = true
                    if (ActivityTracker.factory.get(this).visibleCount.get() > 0) {
                        postMessage(null, 38, 0, 0)
                    }
                }
            }
            // Code 38 sends an empty user-action message as packet type 172.
            38 -> {
                val protocol = ggProtocol
                val request = UserActionProto.newBuilder().build()
                protocol.enqueue(GgSession.serializePacket(172, request))
            }
            // Code 39 is queued by task 39, which onPendingList schedules 10 s out.
            // acquireWakeLock and releaseWakeLock cancel that task.
            39 -> {
                releaseWakeLock()
            }
            // Code 40 clears the first-connection flag in the profile and in the account row, then
            // posts FirstConnectionEvent. The row is written even when the profile flag was
            // already clear.
            40 -> {
                val localProfile = profile
                if (localProfile.firstConnectionAfterLogin) {
                    localProfile.firstConnectionAfterLogin = false
                    Profile.requestSync()
                }
                val dao = AccountRepository.getInstance(getAppContext()).dao
                val profileUri = ContentUris.withAppendedId(AccountsContract.CONTENT_URI, accountId)
                val values = ContentValues()
                values.put("first_connection_after_login", 0)
                contentResolver.update(profileUri, values, null, null)
                EventBus.getDefault().post(FirstConnectionEvent(accountId))
            }
            else -> {
                throw IllegalArgumentException("Unsupported message type: ${message.what}")
            }
        }
        return true
    }

    /**
     * Stops listening to a conference whose request failed, so code 18 does not request it again.
     */
    override fun onRequestFailed(failureReason: Int, conferenceId: Long) {
        getAccountStore().getState(accountId).listeners.remove(conferenceId)
    }

    /**
     * Applies server user attributes: avatar version, directory version, bot flag and bot
     * capabilities. If the last status normalizes to type 1 when an attribute is reached, the
     * whole call returns, including the stale sweep. Flags bit 2 starts the once-per-connection
     * sweep that resets avatars not reported this time.
     */
    suspend fun updateContacts(flags: Int, entries: List<GGSrvExtendedStatusMessageUserEntry>) {
        for (entry in entries) {
            for (attribute in entry.attributes) {
                if (ggProtocol.lastStatus.normalizeType().toInt() == 1) {
                    return
                }
                val contactState = contactStates[entry.uin]
                when (attribute.name) {
                    "avatar" -> {
                        val data = attribute.applicationData
                        // The avatar version is the attribute text read as a number; empty or
                        // non-numeric data counts as 0. "17" gives 17 and "abc" gives 0.
                        val version = (if (data.size > 0) String(data, Charsets.UTF_8).toLongOrNull() else null) ?: 0L
                        if (entry.uin == ggProtocol.sequenceNumber && this.avatarVersion != version) {
                            updateAvatarVersion(version)
                        }
                        if (contactState != null) {
                            // Stamps the state with the current generation, so the sweep below
                            // sees it was reported on this connection.
                            contactState.flags = connectionGeneration
                            val current = contactState.lastUpdate
                            // An unchanged version is skipped. Any other value, including one
                            // replacing the -1 marker, is stored on the state and pushed to the
                            // contact.
                            if (current == version) {
                                continue
                            }
                            if (current == -1L) {
                                contactState.lastUpdate = version
                                contactState.contact?.setAvatarVersion(version)
                                continue
                            }
                            contactState.lastUpdate = version
                            contactState.contact?.setAvatarVersion(version)
                        }
                    }
                    "braledex" -> {
                        if (entry.uin != ggProtocol.sequenceNumber) {
                            continue
                        }
                        // Only the own uin is handled. The attribute id is the directory version,
                        // and a mismatch refetches the profile and stores this version.
                        val version = attribute.id
                        if (profile.braledexVersion != version) {
                            syncBraledexProfile(version)
                        }
                    }
                    "bot" -> {
                        if (contactState == null) {
                            continue
                        }
                        // Data that decodes to exactly "1" marks the contact as a bot, and
                        // anything else clears the mark. A state without a contact is left
                        // unchanged.
                        val isBot = String(attribute.applicationData, Charsets.UTF_8) == "1"
                        val contact = contactState.contact
                        if (contact != null) {
                            contact.setBot(isBot)
                        }
                    }
                    "botCaps" -> {
                        val contact = contactManager.getContactByGgNumber(entry.uin) ?: continue
                        val json = String(attribute.applicationData, Charsets.UTF_8)
                        try {
                            val capabilities = JSONObject(json)
                            val welcomeMessage = capabilities.optString("welcomeMsg")
                            val autoMessage = if (capabilities.has("autoMsg")) capabilities.getString("autoMsg") else null
                            // The welcome message is added to the chat at most once per contact,
                            // since welcomePending is cleared first. It is skipped when welcomeMsg
                            // is missing or empty.
                            if (contact.welcomePending) {
                                contact.welcomePending = false
                                if (welcomeMessage.length > 0) {
                                    val chat = chatManager.getOrCreateChatByNumber(contact.ggNumber)
                                    val builder = chat.metadata
                                    builder.type = MessageType.TEXT
                                    builder.setText(welcomeMessage)
                                    chat.addEvent(builder.build())
                                }
                            }
                            // The contact's auto message is cleaned, or set to null when autoMsg
                            // is missing. Invalid JSON leaves the contact untouched.
                            contact.autoMessage = if (autoMessage != null) TextFilter.clean(autoMessage) else null
                        } catch (e: JSONException) {
                        }
                    }
                    else -> {}
                }
            }
        }

        if (!staleAvatarsCleared && (flags and 2) != 0) {
            staleAvatarsCleared = true
            for (contactState in contactStates.values) {
                // Only states with a positive avatar version that were not stamped with this
                // generation are reset to 0. A reset of the own uin also zeroes the profile's
                // avatar version.
                if (contactState.flags != connectionGeneration && contactState.lastUpdate > 0L) {
                    if (contactState.uin == ggProtocol.sequenceNumber) {
                        updateAvatarVersion(0L)
                    }
                    val current = contactState.lastUpdate
                    if (current == 0L) {
                        continue
                    }
                    if (current == -1L) {
                        contactState.lastUpdate = 0L
                        contactState.contact?.setAvatarVersion(0L)
                        continue
                    }
                    contactState.lastUpdate = 0L
                    contactState.contact?.setAvatarVersion(0L)
                }
            }
        }
    }

    /**
     * Marks a chat read after it was read elsewhere. When part.b is 1 the chat is found by the uin
     * in part.d, and a uin that is not positive is reported as an error. When part.b is 2 the chat
     * is found by the id in part.c. Other values, or no matching chat, change nothing.
     */
    override fun onNotification(part: n2_2, time: Long) {
        val kind = part.b
        var chatController: ChatController? = null
        if (kind != 1) {
            if (kind == 2) {
                chatController = chatManager.findChatById(part.c)
            }
        } else {
            val interlocutorUin = (part.d as UnifiedUserId).uin
            if (interlocutorUin > 0) {
                chatController = chatManager.findChat(chatManager.chatKey(interlocutorUin))
            } else {
                ErrorReporter.report(NumberFormatException("Invalid uin value: $interlocutorUin"))
            }
        }
        if (chatController != null) {
            // Read on another device: only the local read state follows, nothing goes to the server.
            chatController.lastReadTime = time
            chatController.unread = 0
        }
    }

    /**
     * Turns auto-reconnect on or off and acts on the connection's lastState under the connection
     * manager's lock. Disabling also releases the wake lock.
     */
    fun setConnectionEnabled(enabled: Boolean) {
        if (!initialized && destroyed) {
            return
        }

        val connectionManager = ggConnectionManager
        synchronized(connectionManager) {
            connectionManager.reconnectFlag = enabled
            if (!enabled) {
                connectionManager.service.releaseWakeLock()
            }
            // In state 3 only the flag changes. When enabling, state 0 reconnects only if the
            // status passes isSpecialType, and any other state queues a keep-alive (code 10). When
            // disabling, state 2 queues a reconnect (code 12 with arg1 1), and other states do
            // nothing.
            val state = connectionManager.lastState
            if (state.toInt() != 3) {
                if (enabled) {
                    if (state.toInt() == 0) {
                        if (connectionManager.status.isSpecialType()) {
                            connectionManager.reconnect()
                        }
                    } else {
                        connectionManager.service.postMessage(null, 10, 0, 0)
                    }
                } else if (state.toInt() == 2) {
                    connectionManager.service.postMessage(0, 12, 1, 0)
                }
                return
            }
        }
    }

    /**
     * Acknowledges an image chunk with sendNotify only when a positive message id came with it.
     */
    override fun readChunk(senderUin: Int, image: ChunkedPayload, messageId: Long) {
        if (messageId > 0L) {
            ggProtocol.sendNotify(senderUin, messageId)
        }
    }

    /**
     * At most one delayed job per id. The job is created lazily and registered in place of any job
     * with the same id, which is then cancelled. Only after that does the new job start, so the
     * old job is gone before the new one begins.
     */
    fun scheduleTask(taskId: Int, delay: Long, callback: suspend () -> Unit) {
        val task = DelayedCallbackTask(delay, this, taskId, callback)
        val job = scope.launch(start = CoroutineStart.LAZY) { task() }
        val existingJob = scheduledJobs.put(taskId, job)
        existingJob?.cancel()
        job.start()
    }

    /**
     * Deletes a local conference chat the server refused. check throws IllegalStateException if
     * the chat is not a conference or is no longer pending.
     */
    override fun onConferenceCreateFailed(seq: Int) {
        val chat = chatManager.findChatById(seq.toLong()) ?: return
        check(chat.type == ChatType.CONFERENCE) { "This function cannot be invoked when chat is not conference" }
        synchronized(chat) {
            check(chat.isPending()) { "Already created! $chat" }
        }
        chat.deleteChat()
    }

    /**
     * Queues a block on taskQueue wrapped in a QueuedTask. check throws IllegalStateException only
     * if tryEmit fails, which the unbounded buffer does not allow.
     */
    fun postToQueue(block: suspend () -> Unit) {
        check(taskQueue.tryEmit(QueuedTask(block, null, 1)))
    }

    /** The shutdown scheduler queues its dispatch step (a scope block) this way. */
    fun postToQueue(block: notifications.DispatchCoroutine) {
        postToQueue { kotlinx.coroutines.coroutineScope { block.invoke(this) }; Unit }
    }

    override fun onFileNotice(userId: UnifiedUserId?, fileId: String, contentType: String) {}

    /**
     * Releases and forgets the lock. A RuntimeException from release, such as for a lock that
     * already timed out, is ignored. The pending delayed release (task 39) is cancelled either
     * way.
     */
    @Synchronized
    fun releaseWakeLock() {
        val lock = wakeLock
        if (lock != null) {
            try {
                lock.release()
            } catch (e: RuntimeException) {
            }
            wakeLock = null
        }
        cancelTask(39)
    }

    /**
     * Every state is listed, and for states without a contact all four flags come out false.
     */
    override fun getNotifyList(): List<NotifyEntry> {
        val list = ArrayList<NotifyEntry>()
        for (contactState in contactStates.values) {
            val contact = contactState.contact
            val uin = contactState.uin
            var isListed = false
            var isFriend = true
            var isBlocked = false
            if (contact != null) {
                isListed = true
            }
            if (contact == null || !contact.flagFriend) {
                isFriend = false
            }
            val blockedContact = contactState.contact
            var isHidden: Boolean
            // A state whose contact is ignored is reported as blocked. Hidden depends only on the
            // contact's hidden flag.
            if (blockedContact != null && blockedContact.ignored) {
                isHidden = false
                isBlocked = true
            } else {
                isHidden = false
            }
            val hiddenContact = contactState.contact
            if (hiddenContact != null && hiddenContact.hidden) {
                isHidden = true
            }
            list.add(NotifyEntry(uin, isListed, isBlocked, isFriend, isHidden))
        }
        return list
    }

    /**
     * Blocks the calling thread until MessageSendTask has stored the incoming message. The
     * attachments are copied into an ArrayList<Any>, and a null list becomes an empty one.
     */
    fun notifyMessage(
        senderUin: Int,
        time: Long,
        smsc_id: Long,
        message: String,
        attachments: ArrayList<GGAttachment>?,
        isUnread: Boolean,
        timestamp: Long,
        expirationTime: Long,
        messageType: MessageType,
        sendAck: Boolean
    ) {
        runBlocking {
            MessageSendTask(
                this@GGService,
                timestamp,
                time,
                senderUin,
                isUnread,
                messageType,
                message,
                smsc_id,
                expirationTime,
                sendAck,
                ArrayList<Any>(attachments ?: emptyList())
            )()
        }
    }

    /**
     * Handles server-pushed JSON events, but only for type 2; any other type returns false.
     * Invitation and notification events are handed to the notification center. A JSON error
     * inside the notifications cases is reported, and the method still returns true.
     */
    override fun onGenericMessage(type: Int, genericType: String, data: ByteArray): Boolean {
        val content = String(data, Charsets.UTF_8)
        try {
            if (type == 2) {
                val json = JSONObject(content)
                when (genericType) {
                    "invitations/new" -> {
                        val notificationCenter = ggNotificationsManager
                        notificationCenter.runInScope(InvitationTask(notificationCenter, json, 1))
                        return true
                    }
                    "notifications/new" -> {
                        val notificationCenter = ggNotificationsManager
                        try {
                            val items = json.getJSONArray("items")
                            val templatesVersion = json.optInt("templatesVersion", 0)
                            notificationCenter.runInScope(NotificationsTask(notificationCenter, templatesVersion, items, 0))
                            return true
                        } catch (e: JSONException) {
                            ErrorReporter.report(e)
                        }
                    }
                    "invitations/state-change" -> {
                        val notificationCenter = ggNotificationsManager
                        notificationCenter.runInScope(InvitationTask(notificationCenter, json, 0))
                        return true
                    }
                    "notifications/list" -> {
                        val notificationCenter = ggNotificationsManager
                        try {
                            val items = json.getJSONArray("items")
                            val templatesVersion = json.optInt("templatesVersion", 0)
                            notificationCenter.runInScope(NotificationsTask(notificationCenter, templatesVersion, items, 1))
                            return true
                        } catch (e: JSONException) {
                            ErrorReporter.report(e)
                        }
                    }
                    "notifications/state" -> {
                        val notificationCenter = ggNotificationsManager
                        try {
                            val items = json.getJSONArray("items")
                            notificationCenter.runInScope(NotificationStateTask(12, items, notificationCenter))
                            return true
                        } catch (e: JSONException) {
                            ErrorReporter.report(e)
                        }
                    }
                    "notifications/system-message" -> {}
                    "vegas/roulette_result" -> {
                        // Roulette results are posted on the EventBus, and the method returns
                        // false even though the event was used.
                        val result = RouletteParser.parse(accountId, json)
                        EventBus.getDefault().post(result)
                        return false
                    }
                    else -> return false
                }
                // "notifications/system-message", and any notifications case whose items failed to
                // parse, ends here with true.
                return true
            }
            return false
        } catch (e: JSONException) {
            ErrorReporter.log("JSONException for content: $content")
            ErrorReporter.report(e)
            return false
        }
    }

    /**
     * Direct message that may announce images. The images are queued in pendingImages for
     * onImageReceived. Flag bit 0x10 acks at once with false. A non-empty text is stored as unread
     * and acked with true; a text that is empty after cleaning is acked with false.
     */
    override fun onUserListUpdated(
        modifierUin: Int,
        messageIdLow: Int,
        messageIdHigh: Long,
        importantFlags: Int,
        text: String?,
        images: ArrayList<ChunkedPayload>,
        attachments: ArrayList<GGAttachment>?,
        senderTimestamp: Long,
        serverTimestamp: Long
    ) {
        if ((importantFlags and 0x10) != 0) {
            ggProtocol.sendStatusChange(1, messageIdLow, false)
            return
        }

        for (image in images) {
            pendingImages.add(image)
        }

        val filteredText = if (text != null) TextFilter.clean(text) else null
        if (filteredText != null && filteredText.length != 0) {
            // Text of exactly one no-break space alongside images counts as an image-only message.
            // It is acked with true and creates no text message.
            if (!images.isEmpty() && filteredText.length == 1 && filteredText[0] == '\u00a0') {
                ggProtocol.sendStatusChange(1, messageIdLow, true)
                return
            }
            notifyMessage(
                modifierUin,
                0L,
                messageIdHigh,
                filteredText,
                attachments,
                true,
                senderTimestamp,
                serverTimestamp,
                MessageType.TEXT,
                true
            )
            ggProtocol.sendStatusChange(1, messageIdLow, true)
            return
        }

        ggProtocol.sendStatusChange(1, messageIdLow, false)
    }

    /**
     * Wraps the arguments in a pooled Message and queues a block that runs messageCoroutine on it.
     * The what codes sent this way are the ones handled in handleMessage, so obj must have the
     * type that code expects.
     */
    fun postMessage(data: Any?, what: Int, arg1: Int, arg2: Int) {
        val message = Message.obtain()
        message.what = what
        message.arg1 = arg1
        message.arg2 = arg2
        message.obj = data
        postToQueue { messageCoroutine(message) }
    }

    override fun onUnknownPacket(data: ByteArray) {}

    /**
     * Updates the avatar version in the service field, the profile and the account row. Profile
     * sync is requested only when the profile value changed, but the row is written every time.
     */
    fun updateAvatarVersion(version: Long) {
        this.avatarVersion = version
        val localProfile = profile
        if (localProfile.avatarVersion != version) {
            localProfile.avatarVersion = version
            Profile.requestSync()
        }
        val values = ContentValues()
        values.put("avatar_version", version)
        val profileUri = ContentUris.withAppendedId(AccountsContract.CONTENT_URI, accountId)
        contentResolver.update(profileUri, values, null, null)
    }

    override fun onListReceived(list: ArrayList<*>) {}

    /**
     * Records a membership change in a known conference. Action 1 adds the participant and action
     * 3 removes them; other actions, or a change that does not alter the membership, record
     * nothing.
     */
    override fun onDirectory(conferenceId: Long, uin: Int, actorUin: Int, action: Int, time: Long, messageId: Long) {
        val chatController = chatManager.findChatById(conferenceId)
        if (chatController != null) {
            val eventType = MessageType.INTERNAL_EVENT
            if (action != 1) {
                if (action == 3) {
                    val participant = chatManager.requireInterlocutor(uin)
                    val actor = chatManager.requireInterlocutor(actorUin)
                    if (chatController.removeParticipant(participant)) {
                        val eventBuilder = chatController.metadata
                        eventBuilder.type = eventType
                        val builtEvent = eventBuilder.build()
                        builtEvent.sequence = messageId
                        builtEvent.timestamp = time
                        builtEvent.setEventInfo(ChatEvent(ChatEventType.CONFERENCE_LEFT, participant, actor, 23))
                        // The event is stored with the server's message id and time, and the chat
                        // is marked read up to that time.
                        chatController.lastReadTime = time
                        chatController.receiveMessage(builtEvent)
                        return
                    }
                }
            } else {
                val participant = chatManager.requireInterlocutor(uin)
                val actor = chatManager.requireInterlocutor(actorUin)
                if (chatController.addMessage(participant)) {
                    val eventBuilder = chatController.metadata
                    eventBuilder.type = eventType
                    val builtEvent = eventBuilder.build()
                    builtEvent.sequence = messageId
                    builtEvent.timestamp = time
                    builtEvent.setEventInfo(ChatEvent(ChatEventType.CONFERENCE_JOINED, participant, actor, 23))
                    chatController.lastReadTime = time
                    chatController.receiveMessage(builtEvent)
                    return
                }
            }
        }
    }

    /**
     * Records a connection result under the connection manager's lock. Result 0 sets lastState 2
     * and, when auto-reconnect is off, queues code 12. Any other result sets lastState 0 and
     * releases the wake lock. Only a non-zero result caused by SSLHandshakeException posts
     * SslErrorEvent.
     */
    override fun onFailure(result: Byte, exception: Exception?) {
        val connectionManager = ggConnectionManager
        synchronized(connectionManager) {
            if (result.toInt() == 0) {
                connectionManager.lastState = 2
                if (!connectionManager.reconnectFlag) {
                    connectionManager.service.postMessage(0, 12, 1, 0)
                }
            } else {
                connectionManager.lastState = 0
                connectionManager.service.releaseWakeLock()
            }
        }

        if (result.toInt() != 0 && exception is SSLHandshakeException) {
            EventBus.getDefault().post(SslErrorEvent())
        }
    }

    /**
     * Archives the chat of a closed conference and removes it from its manager. An unknown id is
     * ignored.
     */
    override fun onConferenceClosed(conferenceId: Long) {
        val chatController = chatManager.findChatById(conferenceId) ?: return
        chatController.archived = true
        chatController.context.removeChat(chatController)
    }

    /**
     * Startup and dispatch run as two separate coroutines on the Default dispatcher, so their
     * order is not fixed.
     */
    override fun onCreate() {
        super.onCreate()
        scope.launch { ServiceStartupTask(this@GGService)() }
        scope.launch { ServiceDispatchTask(this@GGService)() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Set before teardown starts, so a code 6 connect that takes the service lock after this
        // point does not connect.
        destroyed = true

        val context = applicationContext
        val callback = networkCallback
        val connectivityManager = context.applicationContext
            .getSystemService(ConnectivityManager::class.java)
        // unregisterNetworkCallback throws IllegalArgumentException for a callback that is not
        // registered; that case is ignored.
        try {
            connectivityManager.unregisterNetworkCallback(callback)
        } catch (e: IllegalArgumentException) {
        }

        // Teardown runs in GlobalScope, outside the service's own scope.
        GlobalScope.launch { ServiceTeardownTask(this@GGService)() }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        when (key) {
            "typing_indicator_preference" -> {
                // The typing indicator defaults to on when the preference is not set.
                typingIndicatorEnabled = prefs.sharedPreferences.getBoolean("typing_indicator_preference", true)
            }
            "descriptions_preference" -> {
                // The default is "FULL". valueOf throws for a stored name that
                // DisplayNameMode does not define.
                val descriptionsPreference = prefs.sharedPreferences.getString("descriptions_preference", "FULL")
                    ?: throw IllegalStateException("Required value was null.")
                ContactView.setDescriptionsPreference(DisplayNameMode.valueOf(descriptionsPreference))
            }
            "gg_service_icon" -> {}
        }
    }

    /**
     * Each start marks the service as command-started. Work is queued only once startup has
     * finished and no logout has happened; otherwise the intent is dropped.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startedByCommand = true
        if (!starting && !loggedOut) {
            postToQueue { DispatchTask(0, this, intent)() }
        }
        // START_NOT_STICKY
        return 2
    }

    /**
     * Returns true only when work was queued, which tells JobScheduler the job is still running.
     * Returning false marks the job as finished at once.
     */
    override fun onStartJob(params: JobParameters): Boolean {
        jobParameters = params
        if (!starting && !loggedOut) {
            postToQueue { DispatchTask(1, this, params)() }
            return true
        }
        return false
    }

    /**
     * Returning false asks JobScheduler not to reschedule the stopped job.
     */
    override fun onStopJob(params: JobParameters): Boolean {
        jobParameters = null
        return false
    }

    /**
     * From API 34, when the UI is hidden the work moves to a scheduled job. A service started by
     * command then stops itself, at most once per start.
     */
    override fun onTrimMemory(level: Int) {
        if (Build.VERSION.SDK_INT >= 34 && level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            scheduleJob(this, false)
            if (startedByCommand) {
                startedByCommand = false
                stopSelf()
            }
        }
    }

    /**
     * Sets a sent message's delivery state. It scans every chat's message list for the first
     * message whose sequence equals seq, and returns false when none matches. Status 1 means
     * delivered, 2 queued, 15 blocked, which also sets the chat's blocked flow; any other status
     * records a failure with its code.
     */
    override fun onMessageStatus(status: Int, seq: Int, list: ArrayList<*>, data: ByteArray): Boolean {
        var chatMessage: ChatMessage? = null
        search@ for (chat in chatManager.chats) {
            for (candidate in chat.messages) {
                if (candidate.sequence == seq.toLong()) {
                    chatMessage = candidate
                    break@search
                }
            }
        }
        if (chatMessage != null) {
            when (status) {
                1 -> chatMessage.setState(MessageDelivered)
                2 -> chatMessage.setState(MessageQueued)
                15 -> {
                    chatMessage.setState(MessageBlocked)
                    val blockedFlow = (chatMessage.chat as Chat).blocked
                    blockedFlow.value = true
                }
                else -> chatMessage.setState(MessageFailed(status))
            }
            return true
        }
        return false
    }

    /**
     * Marks the session invalid, sets the status to 1 and blocks new starts. With a visible
     * activity, the UI is told through LoggedOutEvent; otherwise the account repository logs out
     * at once.
     */
    override fun onLoggedOut() {
        sessionInvalidated = true
        val connectionManager = ggConnectionManager
        synchronized(connectionManager) {
            connectionManager.status = 1
        }
        loggedOut = true
        if (ActivityTracker.factory.get(this).visibleCount.get() > 0) {
            EventBus.getDefault().post(LoggedOutEvent())
            return
        }
        AccountRepository.getInstance(getAppContext()).logout()
    }

    /**
     * Sets the status to 1 under the lock, then queues code 19 with statusCode as the reason.
     */
    override fun sendStatusReconnect(statusCode: Int) {
        val connectionManager = ggConnectionManager
        synchronized(connectionManager) {
            connectionManager.status = 1
        }
        postMessage(null, 19, statusCode, 0)
    }

    /**
     * A sender whose UnifiedUserId type is 0 is stored as a read SMS message without an ack. Any
     * other sender, including null, gets a low-priority notification that opens SmsActivity with
     * the number, time and text. Text that is empty after cleaning is dropped.
     */
    override fun onSmsMessage(
        senderUin: UnifiedUserId?,
        phoneNumber: String,
        time: Long,
        text: String,
        messageId: Long,
        expirationTime: Long,
        attachments: ArrayList<GGAttachment>?
    ) {
        val filteredText = TextFilter.clean(text)
        if (filteredText.length == 0) {
            return
        }
        if (senderUin != null && senderUin.type.toInt() == 0) {
            notifyMessage(
                senderUin.uin,
                0L,
                time,
                filteredText,
                attachments,
                false,
                messageId,
                expirationTime,
                MessageType.SMS,
                false
            )
            return
        }

        val title = getString(2131886467, phoneNumber)
        val ticker = "$title: $filteredText"
        val intent = Intent(getAppContext(), SmsActivity::class.java)
        intent.putExtra("sender", phoneNumber)
        intent.putExtra("time", time)
        intent.putExtra("text", filteredText)
        // The request code comes from the current time cut to an Int, so SMS arriving at different
        // moments get separate PendingIntents rather than replacing each other's extras.
        val pendingIntent = PendingIntent.getActivity(getAppContext(), System.currentTimeMillis().toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val channel = NotificationChannel("other", getString(2131886777), 3)
        channel.setShowBadge(false)
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        val builder = NotificationBuilder(getAppContext(), "other")
        builder.notification.icon = 2131231046
        builder.setPriority(-1)
        builder.setContentTitle(getString(2131886198))
        builder.setContentText(title)
        builder.setTicker(ticker)
        // Flag 16 is Notification.FLAG_AUTO_CANCEL, so tapping the notification dismisses it.
        builder.setFlag(16, true)
        builder.contentIntent = pendingIntent
        // A time-based tag with the fixed id 8 gives each SMS its own notification entry.
        val tag = System.currentTimeMillis().toString()
        notificationManager.notify(tag, 8, builder.build())
    }

    override fun onStatusChanged(change: SrvContactStatusChange) {
        postMessage(change, 2, 0, 0)
    }

    /**
     * Ignored when the typing preference is off. A positive length sets the interlocutor's
     * joinedAt to now, and zero or a negative length clears it.
     */
    override fun onTypingNotify(length: Short, uin: Int) {
        if (!typingIndicatorEnabled) {
            return
        }
        val interlocutor = chatManager.requireInterlocutor(uin)
        if (length > 0) {
            interlocutor.setJoinedAt(System.currentTimeMillis())
            return
        }
        interlocutor.setJoinedAt(0L)
    }

    /**
     * Binds the server conference id to a pending local chat found by seq, then refreshes the chat
     * list. The pending check and the serial assignment share the chat's lock, so a chat is bound
     * only once; a second call throws IllegalStateException.
     */
    override fun onConferenceCreated(seq: Int, conferenceId: Long) {
        val chat = chatManager.findChatById(seq.toLong()) ?: return
        check(chat.type == ChatType.CONFERENCE) { "This function cannot be invoked when chat is not conference" }
        synchronized(chat) {
            check(chat.isPending()) { "Already created! $chat" }
            chat.serial = conferenceId
        }
        chat.context.notifyListChanged(chat.context.chats)
    }

    /**
     * Conference message from a known sender, stored as read. Flag bit 0x10 acks at once with
     * false, a non-empty text is acked with true, and an empty one with false.
     */
    override fun onConferenceMessage(
        conferenceId: Long,
        senderUin: Int,
        flags: Int,
        seq: Int,
        sendTime: Long,
        text: String?,
        attachments: ArrayList<GGAttachment>?,
        messageId: Long,
        expirationTime: Long
    ) {
        if ((flags and 0x10) != 0) {
            ggProtocol.sendStatusChange(2, seq, false)
            return
        }

        val filteredText = if (text != null) TextFilter.clean(text) else null
        if (filteredText != null && filteredText.length != 0) {
            // Bit 0x200000 of flags is passed as notifyMessage's last argument, so only messages
            // with that bit go through with it set.
            val isOfflineMessage = (flags and 0x200000) != 0
            notifyMessage(
                senderUin,
                conferenceId,
                sendTime,
                filteredText,
                attachments,
                false,
                messageId,
                expirationTime,
                MessageType.TEXT,
                isOfflineMessage
            )
            ggProtocol.sendStatusChange(2, seq, true)
            return
        }

        ggProtocol.sendStatusChange(2, seq, false)
    }

    /**
     * The array order (messageId, serverTime, sentTime, attachments) is the order code 30 reads
     * back by index.
     */
    override fun onBlockList(seq: Int, messageId: Long, serverTime: Long, sentTime: Long, attachments: ArrayList<GGAttachment>) {
        postMessage(arrayOf(messageId, serverTime, sentTime, attachments), 30, seq, 0)
    }

    /**
     * Direct message whose images are fetched. Each image is requested from the server and tracked
     * in requestedImages. Unlike onUserListUpdated, this stores the text as read and acks with
     * true even when the text is empty.
     */
    override fun onFriendUpdate(
        modifierUin: Int,
        messageIdLow: Int,
        messageIdHigh: Long,
        importantFlags: Int,
        text: String?,
        images: ArrayList<ChunkedPayload>,
        attachments: ArrayList<GGAttachment>?,
        senderTimestamp: Long,
        serverTimestamp: Long
    ) {
        if ((importantFlags and 0x10) != 0) {
            ggProtocol.sendStatusChange(1, messageIdLow, false)
            return
        }

        for (image in images) {
            // break ends the loop at the first image larger than 1 048 576 bytes, so later images
            // are not requested even if they are smaller.
            if (image.channel > 1048576) {
                break
            }
            requestedImages.add(image)

            val protocol = ggProtocol
            val imageSize = image.channel
            val imageHash = image.index
            // Image request packet (type 0x0b)
            val buffer = ByteArray(30)
            // 30 bytes: type 11 at 0, payload length 22 at 4, the sender uin at 8, fixed fields at
            // 12, 16, 20 and 21, the image size at 22 and its hash at 26.
            ByteUtils.putInt(buffer, 0, 11)
            ByteUtils.putInt(buffer, 4, 22)
            ByteUtils.putInt(buffer, 8, modifierUin)
            ByteUtils.putInt(buffer, 12, 0)
            ByteUtils.putInt(buffer, 16, 36)
            buffer[20] = 0
            buffer[21] = 4
            ByteUtils.putInt(buffer, 22, imageSize)
            ByteUtils.putInt(buffer, 26, imageHash)
            protocol.enqueue(buffer)
        }

        val filteredText = if (text != null) TextFilter.clean(text) else null
        if (filteredText != null && filteredText.length != 0) {
            if (!images.isEmpty() && filteredText.length == 1 && filteredText[0] == '\u00a0') {
                ggProtocol.sendStatusChange(1, messageIdLow, true)
                return
            }
            val isOfflineMessage = (importantFlags and 0x200000) != 0
            notifyMessage(
                modifierUin,
                0L,
                messageIdHigh,
                filteredText,
                attachments,
                false,
                senderTimestamp,
                serverTimestamp,
                MessageType.TEXT,
                isOfflineMessage
            )
            ggProtocol.sendStatusChange(1, messageIdLow, true)
            return
        }

        ggProtocol.sendStatusChange(1, messageIdLow, true)
    }

    /**
     * Applies a conference's server description. It stops listening to the conference, finds or
     * creates its chat, replaces the member list and syncs the properties. An id of 0 is ignored.
     */
    override fun onSettings(conferenceId: Long, properties: PropertyList, participants: ParticipantList) {
        if (conferenceId == 0L) {
            return
        }
        getAccountStore().getState(accountId).listeners.remove(conferenceId)

        // Property values are cleaned, and later entries with the same key overwrite earlier ones.
        val propertyEntries = properties.entries
        val values = HashMap<String, String>(propertyEntries.size)
        for (entry in propertyEntries) {
            values[entry.first.value] = TextFilter.clean(entry.second.value)
        }

        val participantEntries = participants.entries
        val interlocutors = ArrayList<Interlocutor>(participantEntries.size)
        for (entry in participantEntries) {
            interlocutors.add(chatManager.requireInterlocutor(entry.uin))
        }

        val manager = chatManager
        val chat: ChatController
        // Under the manager's lock, active chats are searched before inactive ones by serial. A
        // new conference chat is created only when neither list has one, so repeated settings
        // reuse the same chat.
        synchronized(manager) {
            manager.ensureLoaded()
            require(conferenceId != 0L) { "Conference ID must be != 0" }
            var found: ChatController? = null
            for (candidate in manager.chats) {
                if (candidate.serial == conferenceId) {
                    found = candidate
                    break
                }
            }
            if (found == null) {
                for (candidate in manager.inactiveChats) {
                    if (candidate.serial == conferenceId) {
                        found = candidate
                        break
                    }
                }
            }
            if (found != null) {
                found.setMembers(interlocutors)
            } else {
                found = manager.getOrCreateConferenceChat(conferenceId)
                found.setMembers(interlocutors)
            }
            check(found.type == ChatType.CONFERENCE) { "This function cannot be invoked when chat is not conference" }
            // Its server id (serial) marks the conference as confirmed.
            chat = found
        }

        val chatProperties = chat.stamp
        synchronized(chatProperties) {
            // The stored properties end up equal to the received ones. With stored {a, b} and
            // received {b, c}, putAll gives {a, b, c}, and the removal loop leaves {b, c}. An
            // empty set clears everything.
            if (values.isEmpty()) {
                chatProperties.clear()
            } else {
                chatProperties.putAll(values)
                for (key in chatProperties.keys.toList()) {
                    if (!values.containsKey(key)) {
                        chatProperties.remove(key)
                    }
                }
            }
        }
    }
}
