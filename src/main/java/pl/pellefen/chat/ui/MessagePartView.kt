/*
 * Renders one message part as a row of a conversation list. Internal messages get a system-message
 * text view inflated from a stub. Every other part gets one body view, chosen by its kind ordinal
 * and placed in MessageContentLayout: text, bubble, notification, image or plain SMS text. bind()
 * always calls unbind() first, then registers listeners, prepares the body view and the sender
 * avatar, and ends with updateContent(), which fills in text, colours, backgrounds, image loads,
 * error marks and time. unbind() undoes those registrations and cancels pending loads using the
 * same kind ordinals, so any kind added to one of the three `when` blocks must be handled in the
 * other two as well.
 */
package pl.pellefen.chat.ui

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.ContextMenu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.cache.ImageHelper
import binding.Bindable
import bubble.BubbleMessage
import chat2.PeekMessage as BubbleChatMessage
import chat2.ChatManager
import chat2.ChatMessage
import chat2.ImageMessage
import chat2.IndexedState
import chat2.NoneState
import chatdata.NotContactState
import chat2.NotificationMessage
import chat2.SmsMessage
import chat2.TextMessage
import chatdata.UnavailableState
import chatdata.UnsupportedState
import app.chat5.BodyPart
import app.chat5.BubblePart
import app.chat5.ConversationListener
import app.chat5.ImagePart
import app.chat5.Member
import app.chat5.NotificationPart
import app.chat5.SmsPart
import app.chat5.TextPart
import app.chat4.AvatarImageCallback
import app.chat4.ImageDrawableCallback
import pl.pellefen.chat.ui.MessageCache
import app.chat4.MessageTypeDialog
import app.chat4.SelectionFocusListener
import app.chat4.ShowNameDialog
import pl.pellefen.commons.ClipboardUtils as ClipboardHelper
import app.util4.openContactCardByGgNumber
import app.util4.openContactCardById
import app.contacts2.ContactsManager
import app.contacts2.GroupListener
import app.contacts2.GroupListenerAdapter
import app.contacts2.Contact
import app.chat2.ConversationListenerAdapter
import dates.DateFormatter
import app.chatlist.WeakTargetHandler
import images.ImageCallback as ImageLoadTarget
import app.images.ApiSettings
import app.images.ImageCacheHolder
import images.PicassoHolder
import pl.pellefen.R
import pl.pellefen.chat.message.BubbleView
import pl.pellefen.notifications.ui.NotificationView
import styles.MessagePartStyleable
import sysmessages.SystemMessages
import avatars.ImageLoadListener as MessageAvatarTransform

/**
 * Each body-view field is inflated only the first time a part of its kind is bound, and is reused
 * on every later bind. A null field therefore means "not inflated yet", and bind() tests exactly
 * that before inflating.
 */
class MessagePartView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs), Bindable,
    View.OnClickListener, MenuItem.OnMenuItemClickListener {

    /**
     * These lazy values use LazyThreadSafetyMode.NONE and take no lock, so each one must first be
     * read from a single thread. In practice that is the UI thread, through bind(),
     * updateContent() and the listeners.
     */
    private val messageCache: MessageCache by lazy(LazyThreadSafetyMode.NONE) {
        MessageCache.getInstance(this@MessagePartView.context)
    }

    /**
     * The contacts manager is not looked up directly. It is the client of the ChatManager's
     * profileContext.
     */
    private val contactsManager: ContactsManager by lazy(LazyThreadSafetyMode.NONE) {
        ChatManager.getInstance(this@MessagePartView.context).profileContext.getClient()
    }

    private val chatsManager: ChatManager by lazy(LazyThreadSafetyMode.NONE) {
        ChatManager.getInstance(this@MessagePartView.context)
    }

    /**
     * The lookup runs on first use, not in the constructor, so the child layout is already
     * attached when it happens.
     */
    private val contentLayout: MessageContentLayout by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<MessageContentLayout>(R.id.message_part_content_layout)
    }

    private val avatarView: ImageView by lazy(LazyThreadSafetyMode.NONE) {
        contentLayout.avatarView
    }

    /**
     * contactsListener posts what=3 here. unbind() clears every queued message and callback, so
     * nothing posted for an earlier part survives a rebind.
     */
    @JvmField val handler = WeakTargetHandler(this)

    /**
     * The listener does nothing when no part is bound or the part has no sender. If the sender has
     * a contact, it opens the contact card by the contact's rowId. Otherwise it opens the card by
     * the sender's rank.
     */
    private val avatarOnClickListener: View.OnClickListener by lazy(LazyThreadSafetyMode.NONE) {
        View.OnClickListener {
            val context1 = this@MessagePartView.context
            val senderInterlocutor = getSenderInterlocutor() ?: return@OnClickListener
            val contact = senderInterlocutor.contact
            if (contact != null) {
                openContactCardById(contact.rowId, context1)
                return@OnClickListener
            }
            openContactCardByGgNumber(context1, senderInterlocutor.rank)
        }
    }

    /**
     * showContextMenu() builds the menu through onCreateContextMenu below.
     */
    private val imageOnLongClickListener: View.OnLongClickListener by lazy(LazyThreadSafetyMode.NONE) {
        View.OnLongClickListener { showContextMenu() }
    }

    /**
     * It fires for every changed contact, not only the sender, and each change queues one what=3
     * message. It is registered only for parts whose parent has a sender, and is removed on
     * unbind.
     */
    private val contactsListener: GroupListener by lazy(LazyThreadSafetyMode.NONE) {
        object : GroupListenerAdapter() {
            override fun onContactChanged(contact: Contact) {
                handler.sendEmptyMessage(3)
            }
        }
    }

    /**
     * bind() adds this listener to ChatManager and unbind() removes it.
     */
    private val chatsListener: ConversationListener by lazy(LazyThreadSafetyMode.NONE) {
        ConversationListenerAdapter(8, this@MessagePartView)
    }

    /**
     * When this returns true the click is consumed, and onClick skips its own time and error
     * handling.
     */
    var onItemClick: ((BodyPart) -> Boolean)? = null

    /**
     * Null means unbound, which is the state isBound() reports. Most methods return early when it
     * is null and cast it to ChatMessage otherwise.
     */
    @Volatile
    @JvmField var boundPart: BodyPart? = null
    /**
     * Stays null until setTimeBreakpointVisible(true) first inflates the stub.
     */
    private var timeBreakpointView: TextView? = null
    /**
     * Remembered so that updateAvatarFromContact() can apply the last requested visibility again.
     */
    private var avatarVisible = false
    private var bubbleView: BubbleView? = null
    @JvmField var textView: AnimatedTextView? = null
    private var bodyTextView: TextView? = null
    private var imageView: ImageView? = null
    private var notificationView: NotificationView? = null
    private var systemMessageView: TextView? = null
    /**
     * Passed to the AnimatedTextView on each updateContent() of a text part.
     */
    private var scrolling = false
    @JvmField var selecting = false
    /**
     * Set to true when a text part is bound. It becomes false when text selection starts and on
     * unbind, and onCreateContextMenu adds no items while it is false.
     */
    private var contextMenuEnabled = false

    /**
     * An image part loads only when both of these are greater than 0. Nothing in this class sets
     * them, so callers must set them before updateContent().
     */
    var imageWidth = 0
    var imageHeight = 0

    /**
     * Each callback is created once and reused, so the same instance passed to into() can later be
     * passed to cancel() in unbind().
     */
    private var avatarPicassoListener: AvatarImageCallback? = null
    private var imagePicassoListener: ImageDrawableCallback? = null

    /**
     * Stays 0 in edit mode, because the dimension lookups are skipped there.
     */
    private var avatarSize = 0
    @JvmField var spacing = 0
    private lateinit var backgroundReceived: Drawable
    private lateinit var backgroundSent: Drawable
    private val receivedTextColor: Int
    private val highlightedTextColor: Int
    private val sentTextColor: Int

    /**
     * Styled attribute indexes: 1 is the received tint, 2 the sent tint, 3 the sent text colour, 4
     * the received text colour and 5 the highlighted text colour. A missing attribute reads as
     * colour 0.
     */
    init {
        if (!isInEditMode) {
            val resources = context.resources
            avatarSize = resources.getDimensionPixelSize(R.dimen.message_layout_avatar_size_with_padding)
            spacing = resources.getDimensionPixelSize(R.dimen.message_layout_spacing)
        }
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, MessagePartStyleable.STYLEABLE, 0, 0)
        val color = obtainStyledAttributes.getColor(1, 0)
        // mutate() gives each background its own state. Without it, the two setTint calls on
        // drawables from the same resource could share one tint.
        val received = checkNotNull(context.getDrawable(R.drawable.message_part_background)).mutate()
        received.setTint(color)
        backgroundReceived = received
        val color2 = obtainStyledAttributes.getColor(2, 0)
        val sent = checkNotNull(context.getDrawable(R.drawable.message_part_background)).mutate()
        sent.setTint(color2)
        backgroundSent = sent
        receivedTextColor = obtainStyledAttributes.getColor(4, 0)
        highlightedTextColor = obtainStyledAttributes.getColor(5, 0)
        sentTextColor = obtainStyledAttributes.getColor(3, 0)
        // The TypedArray must be recycled, and only after every colour has been read.
        obtainStyledAttributes.recycle()
    }

    /**
     * Returns null when nothing is bound or the parent reports no sender, so callers must handle
     * null.
     */
    private fun getSenderInterlocutor(): Member? {
        val boundPart = this.boundPart
        if (boundPart != null) {
            val chatMessage = boundPart as ChatMessage
            if (chatMessage.parent.hasSender()) {
                return chatMessage.parent.sender
            }
        }
        return null
    }

    /**
     * The callback is created once and cached, so every avatar request and the cancel in unbind()
     * use the same target.
     */
    private fun getOrCreateAvatarPicassoListener(): ImageLoadTarget {
        var imageDrawableCallback = avatarPicassoListener
        if (imageDrawableCallback == null) {
            imageDrawableCallback = AvatarImageCallback(this)
            avatarPicassoListener = imageDrawableCallback
        }
        return imageDrawableCallback
    }

    /**
     * Asks for a square image of avatarSize by avatarSize, with no fade-in, fitted to the target,
     * transformed by MessageAvatarTransform(0) and given priority 3. A null uri is passed to
     * load() as it is.
     */
    private fun setMessageAvatar(uri: Uri?) {
        val picasso = PicassoHolder.getInstance(context).picasso
        val imageRequestBuilder = picasso.load(uri)
        val options = imageRequestBuilder.options
        options.resize(avatarSize, avatarSize)
        imageRequestBuilder.noFade()
        imageRequestBuilder.fitted = true
        imageRequestBuilder.transform(MessageAvatarTransform(0))
        options.setPriority(3)
        imageRequestBuilder.into(getOrCreateAvatarPicassoListener())
    }

    /**
     * The text is formatted through MessageCache, so repeated timestamps are not formatted again
     * here.
     */
    private fun setMessageTime(l1: Long) {
        val s1 = messageCache.getTimeText(l1)
        contentLayout.setTime(s1)
    }

    override fun getBoundObject(): BodyPart? {
        return boundPart
    }

    /**
     * Unbinding twice is harmless because of the early return. For internal messages only
     * boundPart is cleared, since bind() added no per-kind state for them. An unknown kind ordinal
     * throws before boundPart is cleared, which leaves the view bound.
     */
    override fun unbind() {
        if (!isBound()) {
            return
        }
        chatsManager.removeListener(chatsListener)
        handler.removeCallbacksAndMessages(null)
        val part = checkNotNull(boundPart)
        if (!(part as ChatMessage).isInternal()) {
            val boundPart = this.boundPart
            if (boundPart != null) {
                val message = boundPart as ChatMessage
                when (message.kind.ordinal) {
                    0 -> {
                        contextMenuEnabled = false
                        // The !! relies on bind() having inflated textView for kind 0.
                        val view = textView!!
                        // Leaves selection mode, if the Select menu item turned it on, and removes
                        // its focus listener.
                        if (view.isTextSelectable) {
                            view.setTextIsSelectable(false)
                            view.onFocusChangeListener = null
                        }
                    }
                    1 -> {
                        bubbleView!!.unbind()
                    }
                    3 -> {
                        val notifView = checkNotNull(notificationView)
                        notifView.unbind()
                        notifView.notificationDialog = null
                    }
                    4 -> {
                        val listener = imagePicassoListener
                        if (listener != null) {
                            // Image requests go through the ImageCacheHolder loader, so they are
                            // cancelled there, not through the avatar loader.
                            val imageLoader = (ImageCacheHolder.RESET.get(context) as ImageCacheHolder).imageLoader
                            imageLoader.cancel(listener)
                        }
                    }
                    6 -> {
                    }
                    else -> {
                        throw IllegalArgumentException("Unsupported Part type: $boundPart")
                    }
                }
                setOnClickListener(null)
                // This cleanup matches the setup bind() does only for parts that have a sender:
                // the contacts listener, queued contact updates and a pending avatar load.
                if (message.parent.hasSender()) {
                    contactsManager.removeListener(contactsListener)
                    handler.removeMessages(3)
                    val listener = avatarPicassoListener
                    if (listener != null) {
                        val picasso = PicassoHolder.getInstance(context).picasso
                        picasso.cancel(listener)
                    }
                }
            }
        }
        // Cleared last, because the steps above read boundPart.
        this.boundPart = null
    }

    override fun isBound(): Boolean {
        return boundPart != null
    }

    /**
     * unbind() runs first, so listeners and loads for the previous part are dropped. boundPart is
     * set before anything else, because getSenderInterlocutor() and updateContent() read it.
     */
    fun bind(part: BodyPart) {
        unbind()
        boundPart = part
        chatsManager.addListener(chatsListener)
        val message = part as ChatMessage
        if (message.isInternal()) {
            if (systemMessageView == null) {
                // The stub is inflated only once, and contentLayout is hidden at that moment.
                systemMessageView = (findViewById<View>(R.id.message_part_system_message_stub_view) as ViewStub).inflate() as TextView
                contentLayout.visibility = View.GONE
            }
        } else {
            when (message.kind.ordinal) {
                0 -> {
                    if (textView == null) {
                        // Clicks on the text go to onClick. HideReturnsTransformationMethod is set
                        // as the transformation and LinkMovementMethod makes links clickable.
                        contentLayout.setBodyLayoutResource(R.layout.message_part_text_layout)
                        val messageView = contentLayout.bodyView as AnimatedTextView
                        messageView.setOnClickListener(this)
                        messageView.transformationMethod = HideReturnsTransformationMethod.getInstance()
                        messageView.movementMethod = LinkMovementMethod.getInstance()
                        textView = messageView
                    }
                    contextMenuEnabled = true
                }
                1 -> {
                    var view1 = bubbleView
                    if (view1 == null) {
                        contentLayout.setBodyLayoutResource(R.layout.message_part_bubble_layout)
                        view1 = contentLayout.bodyView as BubbleView
                        bubbleView = view1
                    }
                    // The bubble gets the hasSender flag and the message's peek. The two other
                    // BubbleMessage arguments are null.
                    val bubblePart = boundPart as BubblePart?
                    if (bubblePart != null) {
                        view1.bind(
                            BubbleMessage(
                                (bubblePart as ChatMessage).parent.hasSender(),
                                null,
                                (bubblePart as BubbleChatMessage).peek,
                                null
                            )
                        )
                    }
                }
                3 -> {
                    var notifView = notificationView
                    if (notifView == null) {
                        contentLayout.setBodyLayoutResource(R.layout.message_part_notification_layout)
                        notifView = contentLayout.bodyView as NotificationView
                        notificationView = notifView
                    }
                    val notificationPart = boundPart as NotificationPart?
                    if (notificationPart != null) {
                        // Binds the notification: it sets the dialog, clears any earlier binding,
                        // then registers the chat callback. If the notifications manager is not
                        // ready yet, it also adds the view's chatsListener to that manager's
                        // listeners.
                        notifView.notificationDialog = (notificationPart as ChatMessage).parent.chat
                        val notif2 = (notificationPart as NotificationMessage).notification
                        notifView.unbind()
                        if (notif2 != null) {
                            notifView.boundNotification = notif2
                            notifView.chatsManager.addListener(notifView.chatsCallback)
                            val notificationsManager = notifView.notificationsManager
                            val chatsListener = notifView.chatsListener
                            if (!notificationsManager.ready && chatsListener != null) {
                                notificationsManager.listeners.add(chatsListener)
                            }
                            notifView.updateTitle()
                            val header = notifView.iconImageView
                            val iconName = notif2.text
                            val context5 = header.context
                            // Double-checked creation of the ApiSettings singleton under the class
                            // lock. The inner check stops two threads from both creating it.
                            if (ApiSettings.instance == null) {
                                synchronized(ApiSettings::class.java) {
                                    if (ApiSettings.instance == null) {
                                        ApiSettings.instance = ApiSettings(context5, 0)
                                    }
                                }
                            }
                            val apiSettings = ApiSettings.instance
                            // Icon URIs are cached per icon name; EMPTY marks a name without a usable URI
                            val imageUri: Uri? = synchronized(apiSettings) {
                                if (TextUtils.isEmpty(iconName)) {
                                    null
                                } else {
                                    // A missing entry is built as
                                    // "<notificationsIconsUrl>/<size>x<size>/<name>.png". For
                                    // example, imageSize 48 and name "chat" give
                                    // ".../48x48/chat.png". When 100 entries are reached the whole
                                    // cache is emptied before the insert, so it then holds one
                                    // entry.
                                    var cached = apiSettings.imageUriCache.get(iconName) as Uri?
                                    if (cached == null) {
                                        val notificationsIconsUrl = apiSettings.remoteConfigurator.getString("notificationsIconsUrl")
                                        val imageSize = apiSettings.imageSize
                                        cached = Uri.parse("$notificationsIconsUrl/${imageSize}x$imageSize/$iconName.png") ?: Uri.EMPTY
                                        val uriCache = apiSettings.imageUriCache
                                        if (uriCache.size() >= 100) {
                                            uriCache.clear()
                                        }
                                        apiSettings.imageUriCache.put(iconName, cached)
                                    }
                                    if (cached === Uri.EMPTY) {
                                        null
                                    } else {
                                        cached
                                    }
                                }
                            }
                            // INVISIBLE, not GONE, keeps the icon's space when there is no URI.
                            if (imageUri != null && imageUri != Uri.EMPTY) {
                                header.visibility = View.VISIBLE
                                val imageLoader = (ImageCacheHolder.RESET.get(context5!!) as ImageCacheHolder).imageLoader
                                val imageRequestBuilder = imageLoader.load(imageUri)
                                imageRequestBuilder.fitted = true
                                imageRequestBuilder.into(header, null)
                            } else {
                                header.visibility = View.INVISIBLE
                            }
                            // The view is marked on screen, and dialogVisible is true only when a
                            // dialog exists and reports itself visible. The read state is then
                            // refreshed.
                            notifView.onScreen = true
                            val conversation = notifView.notificationDialog
                            notifView.dialogVisible = conversation != null && conversation.isVisible()
                            notifView.updateReadState()
                        }
                    }
                }
                4 -> {
                    if (imageView == null) {
                        contentLayout.setBodyLayoutResource(R.layout.message_part_image_layout)
                        imageView = contentLayout.bodyView as ImageView
                        // A long press on an image row opens this view's context menu.
                        setOnLongClickListener(imageOnLongClickListener)
                    }
                }
                6 -> {
                    if (bodyTextView == null) {
                        contentLayout.setBodyLayoutResource(R.layout.message_part_text_plain_layout)
                        val view = contentLayout.bodyView as TextView
                        view.setOnClickListener(this)
                        view.transformationMethod = HideReturnsTransformationMethod.getInstance()
                        view.movementMethod = LinkMovementMethod.getInstance()
                        bodyTextView = view
                    }
                    // SMS rows always show the time, which updateContent() fills in. This call
                    // passes false as the second argument, while onClick passes true.
                    contentLayout.setTimeVisible(true, false)
                }
                else -> {
                    throw IllegalArgumentException("Unsupported part type: $part")
                }
            }

            // The received look is chosen from hasSender. Parts with no sender hide the name and
            // avatar. Parts with a sender wire up the avatar click, the contact updates and the
            // avatar load. A parent for which neither check holds gets neither setup.
            setOnClickListener(this)
            contentLayout.setReceived(message.parent.hasSender())
            if (message.parent.hasNoSender()) {
                contentLayout.setShownameVisible(false)
                setAvatarVisible(false)
            } else if (message.parent.hasSender()) {
                avatarView.setOnClickListener(avatarOnClickListener)
                contactsManager.addListener(contactsListener)
                updateSenderAvatar()
            }
        }
        // Runs for internal and normal parts alike, so a bound view is always filled in.
        updateContent()
    }

    /**
     * Does nothing unless the sender has a contact. After asking for the avatar it applies the
     * last requested visibility again.
     */
    fun updateAvatarFromContact() {
        val senderInterlocutor = getSenderInterlocutor()
        if (senderInterlocutor != null) {
            val contact = senderInterlocutor.contact
            if (contact != null) {
                setMessageAvatar(contact.loadAvatar(context, avatarSize))
                setAvatarVisible(avatarVisible)
            }
        }
    }

    /**
     * The name is set first. A sender without a contact gets a URL built from rank, avatarSize,
     * nickname and avatarVersion, which is 0 when there is no avatar info. A sender with a contact
     * loads through updateAvatarFromContact().
     */
    fun updateSenderAvatar() {
        val senderInterlocutor = getSenderInterlocutor() ?: return
        contentLayout.setShowname(senderInterlocutor.nickname)
        if (senderInterlocutor.contact == null) {
            val instance = ImageHelper.getInstance(context)
            val ggNumber = senderInterlocutor.rank
            val avatarInfo = senderInterlocutor.avatar
            val avatarVersion = if (avatarInfo != null) avatarInfo.avatarVersion else 0L
            val showName = senderInterlocutor.nickname
            setMessageAvatar(instance.getAvatarUrl(ggNumber, avatarSize, avatarVersion, showName))
            return
        }
        updateAvatarFromContact()
    }

    /**
     * Does nothing when unbound. Internal messages only get their formatted system text, and
     * checkNotNull requires bind() to have inflated the stub first.
     */
    fun updateContent() {
        val part = this.boundPart ?: return
        if ((part as ChatMessage).isInternal()) {
            val boundPart = this.boundPart
            if (boundPart != null) {
                val content = SystemMessages.format(context, boundPart)
                val systemMessageView = checkNotNull(systemMessageView)
                systemMessageView.text = content
            }
        } else {
            val boundPart = this.boundPart
            if (boundPart != null) {
                val message = boundPart as ChatMessage
                val kind = message.kind
                val timeBreakpointView = timeBreakpointView
                // The breakpoint text is set only when the view exists and is visible. Using the
                // cache after MessageCache is destroyed throws. At 1000 entries the cache is
                // emptied before the insert, so two parts with the same timestamp share one
                // formatted string.
                if (timeBreakpointView != null && timeBreakpointView.visibility == View.VISIBLE) {
                    val timestamp = message.parent.timestamp
                    // Breakpoint texts are cached per timestamp
                    val breakpointCache = messageCache.breakpointCache
                    if (messageCache.destroyed) {
                        throw IllegalStateException(MessageCache::class.java.simpleName + " is already destroyed!")
                    }
                    var breakpointText = breakpointCache.get(timestamp) as String?
                    if (breakpointText == null) {
                        breakpointText = DateFormatter.formatDate(messageCache.context, timestamp, true)
                        if (breakpointCache.size >= 1000) {
                            breakpointCache.clear()
                        }
                        breakpointCache.put(timestamp, breakpointText)
                    }
                    timeBreakpointView.text = breakpointText
                }
                when (kind.ordinal) {
                    // Scrolling, colour and text are set first. The background is applied
                    // afterwards from the sender flags.
                    0 -> {
                        val textPart = this.boundPart
                        if (textPart != null) {
                            val view = textView!!
                            view.setScrolling(scrolling)
                            applyTextColor(view)
                            view.text = messageCache.getMessageText(textPart as TextPart)
                            applyBackground(view, textPart)
                        }
                    }
                    1 -> {
                    }
                    3 -> {
                        val notificationPart = this.boundPart as NotificationPart?
                        if (notificationPart != null) {
                            applyBackground(checkNotNull(notificationView), notificationPart)
                        }
                    }
                    4 -> {
                        val imagePart = this.boundPart as ImagePart?
                        if (imagePart != null) {
                            val data = (imagePart as ImageMessage).data
                            // Without positive sizes no request is made. The image is resized into
                            // imageWidth by imageHeight with centerInside and onlyScaleDown. For
                            // example, 1600x900 into 800x600 gives 800x450, while 400x300 is not
                            // scaled up.
                            if (imageWidth > 0 && imageHeight > 0) {
                                val imageLoader = (ImageCacheHolder.RESET.get(context) as ImageCacheHolder).imageLoader
                                // The uri is read under the data object's lock.
                                val imageUri = synchronized(data) {
                                    data.uri
                                }
                                val imageRequestBuilder = imageLoader.load(imageUri)
                                imageRequestBuilder.options.resize(imageWidth, imageHeight)
                                val options = imageRequestBuilder.options
                                // These checks mirror the builder's own rules. The resize just set
                                // uses positive sizes, so the onlyScaleDown check passes.
                                if (options.centerCrop) {
                                    throw IllegalStateException("Center inside can not be used after calling centerCrop")
                                }
                                options.centerInside = true
                                if (options.targetHeight == 0 && options.targetWidth == 0) {
                                    throw IllegalStateException("onlyScaleDown can not be applied without resize")
                                }
                                options.onlyScaleDown = true
                                imageRequestBuilder.fitted = true
                                val view = checkNotNull(imageView)
                                // The callback is reused so that unbind() can cancel this request.
                                var imageViewCallback = imagePicassoListener
                                if (imageViewCallback == null) {
                                    imageViewCallback = ImageDrawableCallback(view, this)
                                    imagePicassoListener = imageViewCallback
                                }
                                imageRequestBuilder.into(imageViewCallback)
                            }
                        }
                    }
                    6 -> {
                        val smsPart = this.boundPart
                        if (smsPart != null) {
                            val view = checkNotNull(bodyTextView)
                            applyTextColor(view)
                            // The SMS time is wrapped in its own string resource, which is why the
                            // plain time update further down skips kind 6.
                            val time = resources.getString(
                                R.string.message_part_sms_time,
                                messageCache.getTimeText((smsPart as ChatMessage).parent.timestamp)
                            )
                            contentLayout.setTime(time)
                            view.text = messageCache.getMessageText(smsPart as SmsPart)
                            applyBackground(view, smsPart)
                        }
                    }
                    else -> {
                        throw IllegalArgumentException("Unsupported part type: $boundPart")
                    }
                }
                // Parts with no sender show their parent's state as the error. Parts with a sender
                // always get NoneState.
                if (message.parent.hasNoSender()) {
                    contentLayout.setErrorVisible(message.parent.state)
                } else if (message.parent.hasSender()) {
                    contentLayout.setErrorVisible(NoneState.instance)
                }
                // The plain time is refreshed only while the time view is shown, and not for SMS
                // rows, which set their own time above.
                if (kind.ordinal != 6 && contentLayout.timeView.visibility == View.VISIBLE) {
                    setMessageTime(message.parent.timestamp)
                }
            }
        }
    }

    /**
     * Each view gets a new drawable from the tinted background's constant state. A part for which
     * neither sender check holds keeps its current background.
     */
    fun applyBackground(view: View, part: BodyPart) {
        if ((part as ChatMessage).parent.hasNoSender()) {
            val constantState = checkNotNull(backgroundSent.constantState)
            view.background = constantState.newDrawable()
            return
        }
        if (part.parent.hasSender()) {
            val constantState = checkNotNull(backgroundReceived.constantState)
            view.background = constantState.newDrawable()
        }
    }

    /**
     * No sender and pinned gives the highlighted colour. No sender and not pinned gives the sent
     * colour. A sender gives the received colour. When unbound, nothing changes.
     */
    fun applyTextColor(view: TextView) {
        val part = boundPart ?: return
        val message = part as ChatMessage
        if (message.parent.hasNoSender()) {
            if (message.parent.pinned) {
                view.setTextColor(highlightedTextColor)
            } else {
                view.setTextColor(sentTextColor)
            }
        } else if (message.parent.hasSender()) {
            view.setTextColor(receivedTextColor)
        }
    }

    /**
     * onItemClick gets the first chance. In NoneState a click toggles the time, filling in its
     * text before showing it. Any other state shows its explanation, but only when the chat has an
     * owner.
     */
    override fun onClick(v: View) {
        val part = boundPart ?: return
        val itemClick = onItemClick
        if (itemClick != null && itemClick(part)) {
            return
        }
        val message = part as ChatMessage
        if (message.parent.state == NoneState.instance) {
            val timeView = contentLayout.timeView
            if (timeView.visibility == View.VISIBLE) {
                contentLayout.setTimeVisible(false, true)
                return
            }
            setMessageTime(message.parent.timestamp)
            contentLayout.setTimeVisible(true, true)
            return
        }
        // Requires the view to be hosted in a FragmentActivity context, or the cast throws.
        val activity = context as FragmentActivity
        val record = message.parent.chat.getOwner()
        if (record != null) {
            when (val errorState = message.parent.state) {
                NoneState.instance -> {
                }
                UnavailableState -> {
                    Toast.makeText(activity, R.string.error_feature_contact_unavailable, Toast.LENGTH_SHORT).show()
                }
                NotContactState -> {
                    // A starred contact only gets a toast. Otherwise a blank or null nickname
                    // falls back to the rank. For example, rank 12345 with nickname "  " passes
                    // "12345". require() throws when rank is not positive.
                    val contact = record.contact
                    if (contact != null && contact.starred) {
                        Toast.makeText(activity, R.string.error_feature_contact_not_contact, Toast.LENGTH_SHORT).show()
                        return
                    }
                    val pelleFenNumber = record.rank
                    val showName = record.nickname
                    require(pelleFenNumber > 0)
                    val trimmedName = showName?.trim()
                    val updatedName = if (trimmedName == null || trimmedName.length == 0) {
                        pelleFenNumber.toString()
                    } else {
                        trimmedName
                    }
                    val showNameDialog = ShowNameDialog()
                    val bundle = Bundle()
                    bundle.putInt("ggNumber", pelleFenNumber)
                    bundle.putString("showName", updatedName)
                    showNameDialog.arguments = bundle
                    val supportFragmentManager = activity.supportFragmentManager
                    showNameDialog.show(supportFragmentManager, showNameDialog.getDialogTag())
                }
                UnsupportedState -> {
                    val bundle = Bundle()
                    bundle.putInt("messageType", 0)
                    val messageTypeDialog = MessageTypeDialog()
                    messageTypeDialog.arguments = bundle
                    val supportFragmentManager = activity.supportFragmentManager
                    messageTypeDialog.show(supportFragmentManager, messageTypeDialog.getDialogTag())
                }
                is IndexedState -> {
                    val errorText = activity.getString(R.string.error_feature_conversation_imported, errorState.value)
                    Toast.makeText(activity, errorText, Toast.LENGTH_SHORT).show()
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Items are added only for kinds 0 and 6, and only while the menu is enabled. The size before
     * inflation limits the listener loop to this view's items. For example, sizes 2 and 4 give
     * items 2 and 3.
     */
    override fun onCreateContextMenu(menu: ContextMenu) {
        if (contextMenuEnabled) {
            val bodyPart = boundPart
            if (bodyPart != null) {
                val ordinal = (bodyPart as ChatMessage).kind.ordinal
                if (ordinal == 0 || ordinal == 6) {
                    val size = menu.size()
                    (context as Activity).menuInflater.inflate(R.menu.message_part_context_menu, menu)
                    val size2 = menu.size()
                    for (i in size until size2) {
                        menu.getItem(i).setOnMenuItemClickListener(this)
                    }
                }
            }
        }
    }

    /**
     * Returns true while a bound part is in a non-None state, so the touch goes to this row and
     * its onClick rather than to the children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val bodyPart = boundPart
        return bodyPart != null && (bodyPart as ChatMessage).parent.state != NoneState.instance
    }

    /**
     * Copy takes the body of a text or SMS part. An empty body returns false. Select works only
     * once textView exists: it turns on selection, disables the menu, and posts the focus request
     * so that it runs after the current event.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.message_part_context_menu_copy) {
            val bodyPart = boundPart
            if (bodyPart != null) {
                val ordinal = (bodyPart as ChatMessage).kind.ordinal
                if (ordinal != 0) {
                    if (ordinal == 6) {
                        val text = (bodyPart as SmsMessage).body
                        if (text.length != 0) {
                            return ClipboardHelper.copyText(context, text)
                        }
                    }
                } else {
                    val text = (bodyPart as TextMessage).body
                    if (text.length != 0) {
                        return ClipboardHelper.copyText(context, text)
                    }
                }
            }
        } else if (id == R.id.message_part_context_menu_select) {
            val v = textView
            if (v != null) {
                contextMenuEnabled = false
                v.setTextIsSelectable(true)
                v.onFocusChangeListener = SelectionFocusListener(v, this)
                v.post { v.requestFocus() }
                return true
            }
        }
        return false
    }

    /**
     * INVISIBLE, not GONE, keeps the avatar's space. The flag is stored for
     * updateAvatarFromContact().
     */
    fun setAvatarVisible(z: Boolean) {
        avatarView.visibility = if (z) View.VISIBLE else View.INVISIBLE
        this.avatarVisible = z
    }

    fun setScrolling(z: Boolean) {
        this.scrolling = z
    }

    fun setShowNameVisible(z: Boolean) {
        contentLayout.setShownameVisible(z)
    }

    /**
     * false before the stub is inflated does nothing. The first true only inflates the stub and
     * does not set its visibility. Later calls switch between VISIBLE and GONE.
     */
    fun setTimeBreakpointVisible(z: Boolean) {
        val breakpointView = timeBreakpointView
        if (breakpointView == null) {
            if (z) {
                timeBreakpointView = (findViewById<View>(R.id.message_part_time_breakpoint_stub_view) as ViewStub).inflate() as TextView
            }
            return
        }
        breakpointView.visibility = if (z) View.VISIBLE else View.GONE
    }

    fun setTimeVisible(z: Boolean) {
        contentLayout.setTimeVisible(z, false)
    }

    override fun toString(): String {
        return super.toString()
    }

    /**
     * These accessors give outside code access to private members. Reading one of them triggers
     * its lazy initialization.
     */
    companion object {
        @JvmField
        val DEFAULT_STATE: Int = 0

        @JvmStatic
        fun messageCacheOf(part: MessagePartView): MessageCache = part.messageCache

        @JvmStatic
        fun avatarViewOf(part: MessagePartView): ImageView = part.avatarView

        @JvmStatic
        fun senderInterlocutorOf(part: MessagePartView): Member? = part.getSenderInterlocutor()
    }
}
