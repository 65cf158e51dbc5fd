/*
 * Combines a message field, a send button, an options button and a GIF/emot toggle into one input
 * bar. After inflation it attaches click, key, editor-action and rich-content handlers to the
 * field, plus a text watcher that calls onFabUpdate on every edit. onFabUpdate swaps the send
 * button between animated send and record icons only when the trimmed input changes between empty
 * and non-empty. It also reports the text to the listener as typing progress. The two mode methods
 * switch between text mode and GIF mode by setting opposite visibilities on the same views.
 */
package pl.pellefen.chat.ui

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.ViewCompat
import conversation.ChatInputListener
import app.chat4.ChatInputClickListener as InputClickListener
import app.chat4.InputEditorActionListener
import app.chat4.ChatInputGestureListener as InputGestureListener
import app.chat4.ChatInputKeyListener as InputKeyListener
import app.chat4.GestureTouchListener as InputTouchListener
import app.chat4.ChatInputContentReceiver as RichContentReceiver
import pl.pellefen.R

/**
 * Custom view consisting of an editable message area, a send button and
 * _options_ button.
 */
class ChatInputAreaView : LinearLayout {

    companion object {
        const val DEFAULT_MODE = 0

        /** After an edit of the message text: the send icon follows it (ValidationTextWatcher kind 1). */
        @JvmStatic
        fun onInputChanged(view: ChatInputAreaView) = view.onFabUpdate()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Child views are looked up on first access, which must come after inflation; the NONE lazy
     * mode is not synchronized, so access belongs on one thread.
     */
    private val messageEditText: AppCompatEditText by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.messageEditText) }
    private val sendButton: ImageButton by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.sendButton) }
    private val optionsButton: ImageButton by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.optionsButton) }
    private val spaceView: Space by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.interOptionsSpace) }
    private val gifEmotToggleButton: ImageButton by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.gifEmotToggleButton) }
    private val poweredByGiphyImageView: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.poweredByGiphyImageView) }

    /**
     * Read once at construction from the configuration at that moment; later keyboard changes are
     * not reflected.
     */
    val isHardwareKeyboardHidden =
        context.resources.configuration.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES

    private val imm =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    /**
     * Long press is enabled, so the gesture listener built with this view also receives long-press
     * events.
     */
    val swipeGestureDetector = GestureDetectorCompat(
        context,
        InputGestureListener(this),
        null
    ).apply {
        setIsLongpressEnabled(true)
    }

    /**
     * Attached to the message field only by enableEmotSendNowaOnLongTap and detached by the
     * disable method.
     */
    private val onSendMessageLongTapListener = InputTouchListener(
        0,
        this@ChatInputAreaView
    )
    var listener: ChatInputListener? = null
    private val richContentListener = RichContentReceiver(this)

    override fun onFinishInflate() {
        super.onFinishInflate()

        // In the layout editor preview, no listeners are attached.
        if (isInEditMode) return

        sendButton.setOnClickListener(InputClickListener(this, 1))
        messageEditText.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    onFabUpdate()
                }
            })
            setOnKeyListener(InputKeyListener(this@ChatInputAreaView, this))
            setOnEditorActionListener(InputEditorActionListener(0, this@ChatInputAreaView))
            setOnClickListener(InputClickListener(this@ChatInputAreaView, 0))
            // Only content with image or video MIME types is routed to the rich-content receiver.
            ViewCompat.setOnReceiveContentListener(this, arrayOf("image/*", "video/*"), richContentListener)
        }
    }

    /**
     * Inserts an emot code into **current user's input**: at the cursor, in
     * place of the selection, or at the end when there is no selection.
     *
     * The code is wrapped by spaces.
     *
     * @param emotCode the code of the emot
     */
    fun appendEmot(emotCode: String) {
        val giphyEmot = " $emotCode "

        messageEditText.apply {
            val editable = text!!
            val start = selectionStart
            val end = selectionEnd

            // selectionStart is -1 when the field has no cursor, and equal start and end means a
            // bare cursor. Example: with "hello world" and 6..11 selected, the code ":)" turns the
            // text into "hello  :) ".
            if (start == -1) { // no selection
                editable.append(giphyEmot)
            } else if (start == end) {
                editable.insert(start, giphyEmot)
            } else {
                editable.replace(start, end, giphyEmot)
            }
        }
    }

    /**
     * Collapses current keyboard (hides it).
     */
    fun collapseKeyboard() {
        imm.hideSoftInputFromWindow(
            messageEditText.windowToken,
            0
        )
    }

    /**
     * Display keyboard for entering message.
     */
    fun displayKeyboard() {
        imm.showSoftInput(
            messageEditText, InputMethodManager.SHOW_IMPLICIT
        )
    }

    /**
     * Enables or disables Text EditText and Send button; disabling also
     * collapses the keyboard.
     */
    fun setInputEnabled(enabled: Boolean) {
        with(messageEditText) {
            isEnabled = enabled
            // Clearing both focus flags keeps a disabled field from taking focus by touch or by
            // navigation.
            isFocusable = enabled
            isFocusableInTouchMode = enabled
        }

        sendButton.isEnabled = enabled
        if (!enabled) {
            collapseKeyboard()
        }
    }

    fun showGifMelvebexButton() {
        gifEmotToggleButton.visibility = View.VISIBLE
    }

    fun hideGifMelvebexButton() {
        gifEmotToggleButton.visibility = View.GONE
    }

    fun enableEmotSendNowaOnLongTap() {
        // Replaces any touch listener already on the field; the disable method passes null, which
        // removes all touch handling there.
        messageEditText.setOnTouchListener(onSendMessageLongTapListener)
    }

    fun disableEmotSendNowaOnLongTap() {
        messageEditText.setOnTouchListener(null)
    }

    fun showMelvebexView() {
        with(gifEmotToggleButton) {
            setImageResource(R.drawable.ic_gifs)
            contentDescription = resources.getString(R.string.btn_enter_gif)
        }

        with(messageEditText) { visibility = View.VISIBLE }
        sendButton.visibility = View.VISIBLE

        // showMelvebexView and showGifsView set opposite visibilities on the same four views, so
        // whichever was called last decides the mode.
        spaceView.visibility = View.GONE
        poweredByGiphyImageView.visibility = View.GONE
    }

    /**
     * Gif mode hides the text field and send button; the toggle then shows the melvebex icon to
     * switch back, mirroring showMelvebexView.
     */
    fun showGifsView() {
        with(gifEmotToggleButton) {
            setImageResource(R.drawable.ic_melvebex)
            contentDescription = resources.getString(R.string.btn_enter_emote)
        }

        with(messageEditText) { visibility = View.GONE }
        sendButton.visibility = View.GONE

        spaceView.visibility = View.VISIBLE
        poweredByGiphyImageView.visibility = View.VISIBLE
    }

    fun setGifEmotToggleButtonOnClickListener(listener: View.OnClickListener) {
        gifEmotToggleButton.setOnClickListener(listener)
    }

    fun getChatInputOptions(): ImageButton {
        return optionsButton
    }

    fun setOptionsButtonOnClickListener(listener: View.OnClickListener) {
        optionsButton.setOnClickListener(listener)
    }

    /**
     * Returns user's input without leading and trailing whitespace.
     *
     * @return user's input
     */
    fun getUserInput(): CharSequence {
        // Whitespace-only input trims to empty, so it counts as no input both for sending and for
        // the send-icon switch.
        return messageEditText.text!!.trim()
    }

    /**
     * Sets user's input and requests focus for the message field.
     *
     * @param userInput a user's input
     */
    fun setUserInput(userInput: CharSequence?) {
        messageEditText.apply {
            // Clearing and then appending leaves the cursor after the new text; null or empty
            // input just empties the field.
            setText("")
            append(if (userInput.isNullOrEmpty()) "" else userInput)
            requestFocus()
        }
    }

    /**
     * Passes the current input to the listener for sending.
     */
    fun sendMessage() {
        listener?.let {
            // Without a listener nothing is sent; the text passed is the trimmed input.
            val message = getUserInput().toString()
            it.onSendMessage(message)
        }
    }

    /**
     * Records which icon the send button shows, so an animation plays only on a change; it starts
     * false, meaning the record icon is assumed at first.
     */
    private var isSendButtonDisplayed = false
    private val sendButtonContentDescriptionPause =
        context.getString(R.string.btn_send)
    private val sendButtonContentDescriptionRecord =
        context.getString(R.string.content_desc_send_record)

    fun onFabUpdate() {
        val updateContentDescription = { description: String ->
            sendButton.contentDescription = description
        }
        // Both drawables used here must be Animatable, since each one is cast and started right
        // after it is set.
        val withAnimatedDrawable = { drawable: Drawable? ->
            sendButton.setImageDrawable(drawable)
            (drawable as Animatable).start()
        }
        // Example: typing "a" into an empty field sets the flag and plays the send animation.
        // Typing "b" then changes nothing. Deleting back to "" plays the record animation and
        // clears the flag.
        if (getUserInput().isNotEmpty()) {
            if (!isSendButtonDisplayed) {
                isSendButtonDisplayed = true
                ContextCompat.getDrawable(context, R.drawable.ic_chat_send_anim)
                    .let {
                        withAnimatedDrawable(it)
                        updateContentDescription(sendButtonContentDescriptionPause)
                    }
            }
        } else {
            if (isSendButtonDisplayed) {
                isSendButtonDisplayed = false
                ContextCompat.getDrawable(context, R.drawable.ic_chat_mikrofon_anim)
                    .let {
                        withAnimatedDrawable(it)
                        updateContentDescription(sendButtonContentDescriptionRecord)
                    }
            }
        }

        // The listener hears about every call, including edits that leave the icon unchanged, and
        // always gets the trimmed text.
        listener?.let {
            val msg = getUserInput().toString()
            it.notifyTypingMessageUpdate(msg)
        }
    }

    fun startTypingMessage() {
        // Does nothing when no listener is set.
        listener?.notifyStartTyping()
    }
}
