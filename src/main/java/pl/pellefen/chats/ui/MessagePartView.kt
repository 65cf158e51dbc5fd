/*
 * Shows one chat message part as a list row and can be recycled between parts. bind() first calls
 * unbind(), stores the part in boundPart and registers listeners. For a content message it then
 * picks a body view by PartType, inflating each body layout into contentLayout only once and
 * caching it in a field. Finally it calls updateContent(), which fills in text, images, bubble
 * backgrounds, time and error state. unbind() undoes the listener, context-menu and image-request
 * setup for the bound type. The context must be an Activity, and onClick needs a FragmentActivity.
 */
package pl.pellefen.chats.ui

import aj.MessageHandler
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.ContextMenu
import android.view.Gravity
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import bl.ContactsManager
import gj.AvatarPicassoProvider
import gj.PicassoProvider
import hf.Picasso
import hf.Target
import kj.ImagePart
import kj.Interlocutor
import kj.MessagePart
import kj.NotificationPart
import kj.PartType
import kj.PeekPart
import kj.SmsPart
import kj.TextPart
import la.ContactLauncher
import la.TextCopier
import pj.ChatMessage
import pj.ChatsManager
import pj.DeliveryStatus
import pj.FailedDeliveryState
import pl.pellefen.R
import pl.pellefen.notifications.ui.NotificationView
import sj.AvatarPicassoListener
import sj.ContactDialogFragment
import sj.MessageCache
import sj.MessageImageTarget
import sj.MessageTypeDialogFragment
import tj.MessageFormatter
import ui.ChatMessageStyleable
import vk.Bindable
import wj.AvatarProvider
import zj.CircleTransform

/**
 * Registers itself as the click listener for the row and its text bodies, and as the click
 * listener for the copy menu items it inflates.
 */
class MessagePartView(context: Context, attrs: AttributeSet)
    : LinearLayout(context, attrs), Bindable<MessagePart>,
    View.OnClickListener, MenuItem.OnMenuItemClickListener
{
    // The part currently shown, or null when unbound. isBound() tests it, and each event handler
    // returns early when it is null.
    @Volatile
    private var boundPart: MessagePart? = null

    // Created on first use without synchronization, so these lazies must only be touched from one
    // thread.
    private val messageCache by lazy(LazyThreadSafetyMode.NONE) { MessageCache(context.applicationContext) }
    private val contactsManager by lazy(LazyThreadSafetyMode.NONE) { ContactsManager(context.applicationContext) }
    private val chatsManager by lazy(LazyThreadSafetyMode.NONE) { ChatsManager(context.applicationContext) }

    // Looked up lazily because a view inflated from XML gets its children after its constructor
    // runs, so findViewById in init could miss them.
    private val contentLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById<MessageContentLayout>(R.id.chat_message_content_layout) }
    private val avatarView by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.chat_message_avatar_image_view) }
    // The avatar click opens the sender's contact through openSenderContact.
    private val avatarOnClickListener by lazy(LazyThreadSafetyMode.NONE) { View.OnClickListener { openSenderContact(context) } }
    private val imageOnLongClickListener by lazy(LazyThreadSafetyMode.NONE) { ImageOnLongClickListener(this) }
    private val handler = MessageHandler(this)

    private val contactsListener by lazy(LazyThreadSafetyMode.NONE) { MessageContactsListener(this) }
    // Unlike contactsListener, this listener gets the handler and not the view.
    private val chatsListener by lazy(LazyThreadSafetyMode.NONE) { MessageChatsListener(handler) }

    // Assigned in init. Each is a mutated copy of the same bubble drawable, so tinting one does
    // not change the other or other users of the resource.
    private lateinit var backgroundReceived: Drawable
    private lateinit var backgroundSent: Drawable
    private val textColorReceived: Int
    private val textColorSent: Int
    private val textColorSentHighlighted: Int
    // Inflated from its stub only the first time setTimeBreakpointVisible(true) is called, and
    // stays null until then.
    private var timeBreakpointView: TextView? = null
    private var avatarPicassoListener: AvatarPicassoListener? = null
    // The body-view fields below are filled lazily by bind, one per part type. Once one is set it
    // is reused on later binds of that type.
    private var bodyTextView: AnimatedTextView? = null
    private var bodyImageView: ImageView? = null
    private var smsTextView: TextView? = null
    private var peekView: PeekView? = null
    private var peekBinaryImageView: PeekBinaryImageView? = null
    private var peekGiphyView: PeekGiphyView? = null
    private var peekDirectLinkView: PeekDirectLinkView? = null
    private var notificationView: NotificationView? = null
    private var internalEventView: TextView? = null
    // Forwarded to the text body in updateContent, so it must be set before binding or updating.
    var scrolling = false
    // Bounding box for IMAGE parts. updateContent loads nothing unless both values are above 0.
    // bind copies the values into peek image views, so set them before bind().
    var imageWidth: Int = 0
    var imageHeight: Int = 0
    /** Size of images downloaded by peek views. */
    var downloadImageSize: Int = 0
    // Created on the first image load and reused. unbind cancels requests for this same object.
    private var imageTarget: MessageImageTarget? = null
    // Last visibility passed to setAvatarVisible, reapplied by updateAvatar after a new avatar is
    // loaded.
    private var avatarVisible = false

    // Stays 0 in edit mode, because init only reads the dimensions outside edit mode.
    private var avatarSize: Int = 0
    private var imageCornerRadius: Int = 0

    /** @return chat message sender or null if not a received message. */
    private val senderInterlocutor: Interlocutor?
        get() = (boundPart as ChatMessage?)?.data?.takeIf { it.isReceived() }?.sender

    // Dimension resources are skipped in the layout editor. Styled attributes are read in both
    // modes.
    init {
        if (!isInEditMode) {
            val res = context.resources
            avatarSize = res.getDimensionPixelSize(R.dimen.chat_message_avatar_size)
            imageCornerRadius = res.getDimensionPixelSize(R.dimen.chat_message_image_corner_radius)
        }

        // Colors are read by index from ChatMessageStyleable.messagePartView, with 0 as the
        // default when an attribute is missing.
        val styledAttributes = context.obtainStyledAttributes(attrs, ChatMessageStyleable.messagePartView, 0, 0)
        val bubbleColorReceived = styledAttributes.getColor(6, 0)
        // checkNotNull makes construction fail if the bubble drawable cannot be loaded.
        backgroundReceived = checkNotNull(ContextCompat.getDrawable(context, R.drawable.message_bubble))
            .mutate()
            .apply { setTint(bubbleColorReceived) }
        val bubbleColorSent = styledAttributes.getColor(7, 0)
        backgroundSent = checkNotNull(ContextCompat.getDrawable(context, R.drawable.message_bubble))
            .mutate()
            .apply { setTint(bubbleColorSent) }

        textColorReceived = styledAttributes.getColor(9, 0)
        textColorSent = styledAttributes.getColor(8, 0)
        textColorSentHighlighted = styledAttributes.getColor(10, 0)

        // Returns the TypedArray for reuse. It must not be read after this.
        styledAttributes.recycle()
    }

    // One listener per view is created and kept, so the request started by setMessageAvatar and
    // the cancelRequest in unbind use the same object.
    private fun getOrCreateAvatarPicassoListener(): Target {
        var listener = avatarPicassoListener
        if (listener == null) {
            listener = AvatarPicassoListener(this)
            avatarPicassoListener = listener
        }
        return listener
    }

    // Loads a square avatarSize image, center-cropped, cut to a circle, with no fade and high
    // priority. The result goes to the listener rather than straight into avatarView.
    private fun setMessageAvatar(avatarUri: Uri?) {
        AvatarPicassoProvider.getInstance(context).picasso.load(avatarUri).apply {
            val size = avatarSize
            resize(size, size)
            centerCrop()

            noFade()
            transform(CircleTransform())

            priority(Picasso.Priority.HIGH)
        }.into(getOrCreateAvatarPicassoListener())
    }

    // Formats through messageCache and writes into contentLayout's time view.
    private fun setMessageTime(time: Long) {
        val formatted = messageCache.formatTime(time)
        contentLayout.setTime(formatted)
    }

    // Does nothing when unbound. Per-type and received-message cleanup runs only for content
    // messages, because internal events set up no body view, click listeners or contact listener.
    // boundPart is cleared last, since the steps before read it.
    override fun unbind() {
        if (!isBound()) {
            return
        }

        // unregister listeners
        chatsManager.removeListener(chatsListener)

        handler.removeCallbacksAndMessages(null)

        // Cannot fail here, because isBound() was checked above.
        val part = checkNotNull(boundPart)

        // clean up only content messages
        if (!(part as ChatMessage).isInternalEvent()) {
            // Mirrors the branches in bind. Peek views are unregistered from the context menu, and
            // peek and notification content is released. An unknown type throws.
            when (part.type) {
                PartType.PEEK -> {
                    val view = checkNotNull(peekView)
                    view.peek = null
                    (context as Activity).unregisterForContextMenu(view)
                }
                PartType.PEEK_BINARY_IMAGE -> {
                    val view = checkNotNull(peekBinaryImageView)
                    view.release()
                    (context as Activity).unregisterForContextMenu(view)
                }
                PartType.PEEK_GIPHY -> {
                    val view = checkNotNull(peekGiphyView)
                    view.release()
                    (context as Activity).unregisterForContextMenu(view)
                }
                PartType.PEEK_DIRECT_LINK -> {
                    val view = checkNotNull(peekDirectLinkView)
                    view.unbind()
                    (context as Activity).unregisterForContextMenu(view)
                }
                PartType.NOTIFICATION -> {
                    val view = checkNotNull(notificationView)
                    view.unbind()
                    view.chat = null
                }
                // Cancels any pending image load so a late result is not drawn into a recycled
                // view. The target is null if no image was ever loaded.
                PartType.IMAGE -> {
                    val target = imageTarget
                    if (target != null) {
                        PicassoProvider.getInstance(context).picasso.cancelRequest(target)
                    }
                }
                PartType.TEXT, PartType.SMS -> {
                    // nothing to release
                }
                else -> throw IllegalArgumentException("Unsupported Part type: $part")
            }

            // Clears the row listeners set at the end of bind's content branch.
            setOnClickListener(null)
            setOnCreateContextMenuListener(null)

            // unregister common listeners
            if (part.data.isReceived()) {
                contactsManager.removeListener(contactsListener)

                handler.removeMessages(3)

                val listener = avatarPicassoListener
                if (listener != null) {
                    AvatarPicassoProvider.getInstance(context).picasso.cancelRequest(listener)
                }
            }
        }

        boundPart = null
    }

    override fun getBoundObject(): MessagePart? {
        return boundPart
    }

    override fun isBound(): Boolean {
        return boundPart != null
    }

    // Calling unbind() first means a recycled view never keeps a previous part's listeners or
    // requests. The part is cast to ChatMessage, so any other MessagePart implementation fails
    // here.
    fun bind(obj: MessagePart) {
        unbind()

        boundPart = obj

        // register listeners
        chatsManager.addListener(chatsListener)

        val message = obj as ChatMessage

        // The event stub is inflated once. The message bubble is hidden while an event is shown.
        if (message.isInternalEvent()) {
            // A ViewStub can be inflated only once, so the resulting TextView is cached. The
            // message bubble is hidden while an event is shown.
            if (internalEventView == null) {
                val stub: ViewStub = findViewById(R.id.chat_message_body_internal_event_stub)
                val eventView = stub.inflate() as TextView
                internalEventView = eventView
            }
            checkNotNull(internalEventView).visibility = View.VISIBLE
            contentLayout.visibility = View.GONE
        } else {
            internalEventView?.visibility = View.GONE
            contentLayout.visibility = View.VISIBLE
            // set up the body view for the part type
            when (obj.type) {
                // The peek view is registered for the context menu on every bind, and its peek is
                // replaced with the bound one.
                PartType.PEEK -> {
                    var textView = peekView
                    if (textView == null) {
                        contentLayout.setBodyLayoutResource(R.layout.peek_view)
                        textView = contentLayout.bodyView as PeekView
                        peekView = textView
                    }
                    (context as Activity).registerForContextMenu(textView)
                    (boundPart as PeekPart?)?.run {
                        textView.peek = this.peek
                    }
                }
                PartType.PEEK_BINARY_IMAGE -> {
                    var view = peekBinaryImageView
                    if (view == null) {
                        contentLayout.setBodyLayoutResource(R.layout.peek_binary_image_view)
                        view = contentLayout.bodyView as PeekBinaryImageView
                        peekBinaryImageView = view

                        (context as Activity).registerForContextMenu(view.peekImageView)
                    }
                    (boundPart as PeekPart?)?.run {
                        view.bind(this.peek)
                        view.imageWidth = imageWidth
                        view.imageHeight = imageHeight
                        view.downloadImageSize = downloadImageSize
                    }
                }
                PartType.PEEK_GIPHY -> {
                    var view = peekGiphyView
                    if (view == null) {
                        contentLayout.setBodyLayoutResource(R.layout.peek_giphy_view)
                        view = contentLayout.bodyView as PeekGiphyView
                        peekGiphyView = view

                        (context as Activity).registerForContextMenu(view.peekImageView)
                    }
                    (boundPart as PeekPart?)?.run {
                        // Rebinding the same peek keeps the loaded image and only restarts a
                        // stopped animated drawable. A different peek releases the old content and
                        // marks the view for layout before the new peek is set.
                        val peek = this.peek
                        if (peek == view.peek) {
                            val drawable = view.peekImageView.drawable
                            if (drawable != null && drawable is Animatable) {
                                val animatable = drawable as Animatable
                                if (!animatable.isRunning) {
                                    animatable.start()
                                }
                            }
                        } else {
                            view.release()
                            view.needsLayout = true
                            view.peek = peek
                        }
                        view.imageWidth = imageWidth
                        view.imageHeight = imageHeight
                        view.downloadImageSize = downloadImageSize
                    }
                }
                PartType.PEEK_DIRECT_LINK -> {
                    var view = peekDirectLinkView
                    if (view == null) {
                        contentLayout.setBodyLayoutResource(R.layout.peek_direct_link_view)
                        view = contentLayout.bodyView as PeekDirectLinkView
                        peekDirectLinkView = view
                    }
                    (context as Activity).registerForContextMenu(view)
                    (boundPart as PeekPart?)?.run {
                        view.bind(this.peek)
                    }
                }
                // The chat is set before bind(notification), taken from the part's own message
                // data.
                PartType.NOTIFICATION -> {
                    var view = notificationView
                    if (view == null) {
                        contentLayout.setBodyLayoutResource(R.layout.notification_view)
                        view = contentLayout.bodyView as NotificationView
                        notificationView = view
                    }
                    (boundPart as NotificationPart?)?.run {
                        view.chat = (this as ChatMessage).data.chat
                        view.bind(this.notification)
                    }
                }
                // Setup runs only on first creation. Returns are hidden for display, and
                // LinkMovementMethod makes links in the text clickable. The text itself is set in
                // updateContent.
                PartType.TEXT -> {
                    if (bodyTextView == null) {
                        contentLayout.setBodyLayoutResource(R.layout.chat_message_body_part_text)

                        val textView = contentLayout.bodyView as AnimatedTextView
                        bodyTextView = textView

                        textView.setOnClickListener(this)
                        textView.transformationMethod = HideReturnsTransformationMethod.getInstance()
                        textView.movementMethod = LinkMovementMethod.getInstance()
                    }
                }
                // The long-click listener goes on the whole row, not on the image view.
                PartType.IMAGE -> {
                    if (bodyImageView == null) {
                        contentLayout.setBodyLayoutResource(R.layout.chat_message_body_image)

                        val imageView = contentLayout.bodyView as ImageView
                        bodyImageView = imageView

                        setOnLongClickListener(imageOnLongClickListener)
                    }
                }
                // The time is always shown for SMS, without animation, because updateContent
                // writes the via-SMS string into it.
                PartType.SMS -> {
                    if (smsTextView == null) {
                        contentLayout.setBodyLayoutResource(R.layout.chat_message_body_sms)

                        val textView = contentLayout.bodyView as TextView
                        smsTextView = textView

                        textView.setOnClickListener(this)
                        textView.transformationMethod = HideReturnsTransformationMethod.getInstance()
                        textView.movementMethod = LinkMovementMethod.getInstance()
                    }

                    contentLayout.setTimeVisible(true, false)
                }
                else -> throw IllegalArgumentException("Unsupported part type: $obj")
            }

            // The Activity becomes the context-menu listener. View.createContextMenu first calls
            // this class's onCreateContextMenu and then the listener.
            setOnClickListener(this)
            setOnCreateContextMenuListener(context as Activity)

            contentLayout.setReceived(message.data.isReceived())

            // Sent messages hide the name and avatar. Received ones wire the avatar click and the
            // contact listener, then load the sender. A message that is neither gets no change
            // here.
            if (message.data.isSent()) {
                contentLayout.setShownameVisible(false)
                setAvatarVisible(false)
            } else if (message.data.isReceived()) {
                avatarView.setOnClickListener(avatarOnClickListener)

                contactsManager.addListener(contactsListener)

                updateSender()
            }
        }

        // Runs for internal events too, which fill internalEventView.
        updateContent()
    }

    // Only acts when the sender is a known contact. It reloads the avatar and reapplies the stored
    // visibility.
    fun updateAvatar() {
        senderInterlocutor?.contact?.run {
            setMessageAvatar(getAvatarUri(context, avatarSize))

            setAvatarVisible(avatarVisible)
        }
    }

    // When delivered, a click toggles the time with animation and formats it fresh before showing
    // it. Otherwise it gives feedback for the delivery status. Nothing happens when the chat has
    // no interlocutor.
    override fun onClick(v: View) {
        // We can do nothing if binding hasn't been done yet
        val part = boundPart ?: return

        val message = part as ChatMessage

        if (message.data.deliveryStatus == DeliveryStatus.OK) {
            val timeView = contentLayout.timeView

            if (timeView.visibility == View.VISIBLE) {
                contentLayout.setTimeVisible(false, true)
            } else {
                setMessageTime(message.data.time)
                contentLayout.setTimeVisible(true, true)
            }
        } else {
            val fragmentActivity = context as FragmentActivity
            message.data.chat.interlocutor?.run {
                if (message.data.deliveryStatus != DeliveryStatus.OK) {
                    val deliveryState = message.data.deliveryStatus
                    if (deliveryState == DeliveryStatus.NOT_SENT) {
                        Toast.makeText(fragmentActivity, R.string.ggservice_cannot_send_message,
                            Toast.LENGTH_SHORT).show()
                    } else if (deliveryState == DeliveryStatus.NOT_DELIVERED) {
                        val contact = this.contact
                        // An unknown or unblocked contact gets a contact dialog for its ggNumber
                        // and showName. A blocked contact only gets a toast.
                        if (contact == null || !contact.isBlocked) {
                            ContactDialogFragment.newInstance(ggNumber, showName)
                                .show(fragmentActivity.supportFragmentManager)
                        } else {
                            Toast.makeText(fragmentActivity, R.string.ggservice_msg_not_delivered,
                                Toast.LENGTH_SHORT).show()
                        }
                    } else if (deliveryState == DeliveryStatus.REJECTED) {
                        MessageTypeDialogFragment.newInstance(0)
                            .show(fragmentActivity.supportFragmentManager)
                    } else if (deliveryState is FailedDeliveryState) {
                        // Any other failed state shows its errorCode in the toast.
                        Toast.makeText(fragmentActivity,
                            fragmentActivity.getString(
                                R.string.error_with_number, deliveryState.errorCode),
                            Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    // Only TEXT and SMS parts add items. The menu size is recorded before and after inflating so
    // only the new items get this listener. For example, if the menu had 2 items and inflation
    // adds 3, the loop covers indices 2 to 4.
    override fun onCreateContextMenu(menu: ContextMenu) {
        val part = boundPart ?: return

        when (part.type) {
            PartType.TEXT, PartType.SMS -> {
                val begin = menu.size()
                (context as Activity).menuInflater
                    .inflate(R.menu.chat_message_list_context_menu, menu)
                val end = menu.size()

                for (i in begin until end) {
                    menu.getItem(i).setOnMenuItemClickListener(this)
                }
            }
            else -> {}
        }
    }

    // Returning true while the delivery status is not OK keeps touches from reaching child views
    // such as links, so the row's click shows the delivery feedback. An unbound view intercepts
    // nothing.
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // intercept touches of messages with a delivery problem
        return boundPart?.run {
            (this as ChatMessage).data.deliveryStatus != DeliveryStatus.OK
        } ?: false
    }

    // Every item this view inflated copies the body text. The result is false for other types,
    // empty or null text, or a failed copy.
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val part = boundPart ?: return false

        val text = when (part.type) {
            PartType.TEXT -> (part as TextPart).body
            PartType.SMS -> (part as SmsPart).body
            else -> ""
        }

        return !text.isNullOrEmpty() && TextCopier.copyToClipboard(context, text)
    }

    /**
     * Shows the sender's name and avatar.
     */
    fun updateSender() {
        // Does nothing unless the bound message is received. A sender with no contact gets a
        // generated avatar URI built from ggNumber, avatarSize and showName, with 0L passed as the
        // third argument.
        val interlocutor = senderInterlocutor ?: return

        contentLayout.setShowname(interlocutor.showName)

        if (interlocutor.contact == null) {
            val fallbackAvatarUri = AvatarProvider.getInstance(context)
                .getAvatarUri(interlocutor.ggNumber, avatarSize, 0L, interlocutor.showName)
            setMessageAvatar(fallbackAvatarUri)
        } else {
            updateAvatar()
        }
    }

    // INVISIBLE rather than GONE keeps the avatar's space, so the bubble position stays the same
    // whether or not the avatar is shown.
    fun setAvatarVisible(visible: Boolean) {
        avatarView.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        avatarVisible = visible
    }

    fun setShowNameVisible(value: Boolean) {
        contentLayout.setShownameVisible(value)
    }

    // Until the first call with true, nothing is inflated and false is a no-op. After inflation
    // the view switches between VISIBLE and GONE. Its text is filled only by updateContent while
    // it is visible.
    fun setTimeBreakpointVisible(value: Boolean) {
        val breakpointView = timeBreakpointView
        if (breakpointView == null) {
            if (value) {
                val stub: ViewStub = findViewById(R.id.chat_message_time_breakpoint_stub)
                timeBreakpointView = stub.inflate() as TextView
            }
        } else {
            breakpointView.visibility = if (value) View.VISIBLE else View.GONE
        }
    }

    // Shows or hides the time without animation.
    fun setTimeVisible(show: Boolean) {
        contentLayout.setTimeVisible(show, false)
    }

    // Refreshes the bound part's content and can be called again after bind. Body views are
    // expected to exist already, so the checkNotNull calls fail if bind did not create the view
    // for this type.
    fun updateContent() {
        val part = boundPart ?: return

        if ((part as ChatMessage).isInternalEvent()) {
            val text = MessageFormatter.formatInternalEvent(context, part)
            checkNotNull(internalEventView).text = text
        } else {
            // update text/time breakpoint

            val type = part.type

            // The breakpoint text is refreshed only while it is shown.
            timeBreakpointView?.run {
                if (visibility == View.VISIBLE) {
                    val time = part.data.time
                    text = messageCache.formatBreakpointTime(time)
                }
            }

            when (type) {
                PartType.PEEK -> {
                    (boundPart as PeekPart?)?.let { peekPart ->
                        val view = checkNotNull(peekView)
                        val message = peekPart as ChatMessage

                        // Sent peeks align to the end and received peeks to the start. Any other
                        // message keeps its current gravity.
                        when {
                            message.data.isSent() -> {
                                view.gravity = Gravity.END
                            }
                            message.data.isReceived() -> {
                                view.gravity = Gravity.START
                            }
                        }

                        view.bindPeek()

                        applyBubbleBackground(view, peekPart)
                    }
                }
                PartType.PEEK_BINARY_IMAGE -> {
                    (boundPart as PeekPart?)?.let { peekPart ->
                        val view = checkNotNull(peekBinaryImageView)
                        view.loadImage()

                        applyBubbleBackground(view.peekSingleLinkLayout, peekPart)
                    }
                }
                PartType.PEEK_GIPHY -> {
                    (boundPart as PeekPart?)?.let { peekPart ->
                        val view = checkNotNull(peekGiphyView)
                        view.loadImage()

                        applyBubbleBackground(view.peekSingleLinkLayout, peekPart)
                    }
                }
                PartType.PEEK_DIRECT_LINK -> {
                    (boundPart as PeekPart?)?.let { peekPart ->
                        val view = checkNotNull(peekDirectLinkView)
                        view.bindDirectLinkPeek()

                        applyBubbleBackground(view, peekPart)
                    }
                }
                PartType.NOTIFICATION -> {
                    (boundPart as NotificationPart?)?.let { notificationPart ->
                        val view = checkNotNull(notificationView)

                        applyBubbleBackground(view, notificationPart)
                    }
                }
                // The scrolling flag is passed on before the text is set.
                PartType.TEXT -> {
                    boundPart?.let { current ->
                        val view = bodyTextView!!
                        view.scrolling = scrolling
                        applyTextColor(view)
                        view.text = messageCache.getText(current as TextPart)
                        applyBubbleBackground(view, current)
                    }
                }
                PartType.IMAGE -> {
                    (boundPart as ImagePart?)?.let { imagePart ->
                        val image = imagePart.image
                        // No request is made until both dimensions are positive. Images are fitted
                        // inside the imageWidth by imageHeight box and only ever shrunk, never
                        // enlarged.
                        if (imageWidth > 0 && imageHeight > 0) {
                            val request = PicassoProvider.getInstance(context).picasso
                                .load(image.uri)
                            request.resize(imageWidth, imageHeight)
                                .centerInside()
                                .onlyScaleDown()
                                .noFade()

                            val imageView = checkNotNull(bodyImageView)

                            var target = imageTarget
                            if (target == null) {
                                target = MessageImageTarget(imageView, this)
                                imageTarget = target
                            }

                            request.into(target)
                        }
                    }
                }
                PartType.SMS -> {
                    boundPart?.let { current ->
                        val view = checkNotNull(smsTextView)

                        applyTextColor(view)

                        // SMS parts write the time as the via-SMS string on each update instead of
                        // using setMessageTime.
                        val timeString = resources.getString(
                            R.string.chat_via_sms,
                            messageCache.formatTime((current as ChatMessage).data.time)
                        )

                        contentLayout.setTime(timeString)

                        view.text = messageCache.getText(current as SmsPart)
                        applyBubbleBackground(view, current)
                    }
                }
                else -> throw IllegalArgumentException("Unsupported part type: $part")
            }

            when {
                part.data.isSent() ->
                    contentLayout.setErrorVisible(part.data.deliveryStatus)
                part.data.isReceived() ->
                    contentLayout.setErrorVisible(DeliveryStatus.OK)
            }

            // SMS is excluded so the plain time does not overwrite the via-SMS string set above.
            // The time is refreshed only while it is visible.
            if (type != PartType.SMS && contentLayout.timeView.visibility == View.VISIBLE) {
                val time = part.data.time
                setMessageTime(time)
            }
        }
    }

    override fun toString(): String {
        return super.toString()
    }

    // Opens the contact by id when one exists, otherwise by ggNumber. Does nothing unless the
    // bound message is received.
    fun openSenderContact(context: Context) {
        val interlocutor = senderInterlocutor ?: return
        val contact = interlocutor.contact
        if (contact != null) {
            ContactLauncher.openContact(contact.id, context)
        } else {
            ContactLauncher.openContactByNumber(context, interlocutor.ggNumber)
        }
    }

    // newDrawable() gives each view its own drawable built from the tinted constant state, so
    // views do not share one drawable instance. A message that is neither sent nor received keeps
    // its current background.
    fun applyBubbleBackground(view: View, message: MessagePart) {
        val status = (message as ChatMessage).data
        when {
            status.isSent() -> {
                view.background = checkNotNull(backgroundSent.constantState).newDrawable()
            }
            status.isReceived() -> {
                view.background = checkNotNull(backgroundReceived.constantState).newDrawable()
            }
        }
    }

    // Sent messages use the highlighted color when data.highlighted is set, otherwise the normal
    // sent color. Received messages use the received color. Other messages keep their current
    // color.
    fun applyTextColor(view: TextView) {
        val part = boundPart ?: return
        val message = part as ChatMessage
        when {
            message.data.isSent() -> {
                if (message.data.highlighted) {
                    view.setTextColor(textColorSentHighlighted)
                } else {
                    view.setTextColor(textColorSent)
                }
            }
            message.data.isReceived() -> {
                view.setTextColor(textColorReceived)
            }
        }
    }
}
