/*
 * Chat message input bar that wraps a text field with send, options and GIF/emoticon toggle
 * buttons and forwards user actions to a ChatInputAreaListener. Child views are looked up lazily
 * after inflation. onFinishInflate wires text, key, editor-action and content-insertion handlers
 * that funnel into onInputChanged, sendMessage and hideMediaPanel, and each listener call is
 * skipped while no listener is set. The isSendMode flag records which send-button icon is showing,
 * so the swap animation plays only when the text switches between empty and non-empty. showGifMode
 * and showEmotMode switch between two mutually exclusive arrangements of the bar.
 */
package pl.pellefen.chats.ui

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Animatable
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.InputDevice
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space

import chat.ChatInputAreaCallback
import chat.ChatInputAreaListener
import chat.ChatInputContentReceiver

import f4.x0_2

import holder.ObserverHolder

import input.InputObserver

import java.util.Arrays

import ka.x_2

import m.y_2

import ma.sa_2

import pl.pellefen.R

class ChatInputAreaView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    companion object {
        private val DEFAULT_STATE = 0
    }

    /**
     * Each view is found by id on first access, so none may be read before inflation finishes;
     * NONE mode does no locking, so these must be touched from a single thread.
     */
    private val messageEditText: Lazy<y_2> =
        lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.chat_input) }
    private val sendButton: Lazy<ImageButton> =
        lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.chat_input_send_btn) }
    private val optionsButton: Lazy<ImageButton> =
        lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.chat_input_options_btn) }
    private val gifEmotToggleButton: Lazy<ImageButton> =
        lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.gif_emot_toggle) }
    private val spaceView: Lazy<Space> =
        lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.space) }
    private val poweredByGiphyImageView: Lazy<ImageView> =
        lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.powered_by_giphy) }

    /**
     * Cached at construction and used as the send button's content description when its icon flips
     * between camera and send.
     */
    private val cameraLabel = context.getString(R.string.chat_media_panel_camera)
    private val sendLabel = context.getString(R.string.send)

    private val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    /**
     * Computed once when the view is constructed, so later configuration changes are not seen
     * here; it gates the hardware Enter-key send in onFinishInflate.
     */
    val hardKeyboardHidden = context.resources.configuration.hardKeyboardHidden ==
            Configuration.HARDKEYBOARDHIDDEN_YES

    /**
     * False means the camera icon is showing, true means the send icon is showing; it starts
     * false, matching the camera state.
     */
    private var isSendMode = false
    private var listener: ChatInputAreaListener? = null

    /**
     * The observer gets a ChatInputAreaCallback bound to this view and is started during
     * construction, before inflation has finished.
     */
    private val inputController = ObserverHolder().also { holder ->
        val observer = InputObserver(context, ChatInputAreaCallback(this))
        holder.observer = observer
        observer.start()
    }
    /**
     * Returning false leaves the touch unconsumed, so the text field still handles it after the
     * hide request.
     */
    private val touchListener = View.OnTouchListener { _, _ ->
        hideMediaPanel()
        false
    }

    fun setListener(listener: ChatInputAreaListener?) {
        this.listener = listener
    }

    fun getListener(): ChatInputAreaListener? = listener

    private val contentReceiver = ChatInputContentReceiver(this)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // In the layout editor preview no handlers are attached.
        if (isInEditMode) {
            return
        }

        sendButton.value.setOnClickListener { sendMessage() }

        messageEditText.value.let { input ->
            input.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    onInputChanged()
                }
            })

            // Enter, numpad Enter and D-pad center send on key release only, so one press sends
            // once, and only while hardKeyboardHidden is true and the event is not from the
            // touchscreen; returning false lets the field still process the key.
            input.setOnKeyListener { _, keyCode, event ->
                if (hardKeyboardHidden) {
                    if (event.action == KeyEvent.ACTION_UP && !event.isFromSource(InputDevice.SOURCE_TOUCHSCREEN)) {
                        when (keyCode) {
                            KeyEvent.KEYCODE_DPAD_CENTER,
                            KeyEvent.KEYCODE_NUMPAD_ENTER,
                            KeyEvent.KEYCODE_ENTER ->
                                sendMessage()
                        }
                    }
                }
                false
            }

            // Any editor action sends and is consumed, whatever its action id.
            input.setOnEditorActionListener { _, _, _ -> sendMessage(); true }
            input.setOnClickListener { hideMediaPanel() }

            // Images and videos inserted into the input are passed to contentReceiver
            val mimeTypes = arrayOf("image/*", "video/*")
            if (Build.VERSION.SDK_INT < 31) {
                var startsWithWildcard = false
                for (mimeType in mimeTypes) {
                    if (mimeType.startsWith("*")) {
                        startsWithWildcard = true
                        break
                    }
                }
                x_2.j(
                    "A MIME type set here must not start with *: " + Arrays.toString(mimeTypes),
                    !startsWithWildcard
                )
                input.setTag(R.id.tag_on_receive_content_mime_types, mimeTypes)
                input.setTag(R.id.tag_on_receive_content_listener, contentReceiver)
            } else {
                x0_2.c(input, mimeTypes, contentReceiver)
            }
        }
    }

    fun setGifEmotToggleButtonOnClickListener(listener: View.OnClickListener) {
        gifEmotToggleButton.value.setOnClickListener(listener)
    }

    fun setOptionsButtonOnClickListener(listener: View.OnClickListener) {
        optionsButton.value.setOnClickListener(listener)
    }

    fun clearTouchListener() {
        messageEditText.value.setOnTouchListener(null)
    }

    fun attachTouchListener() {
        messageEditText.value.setOnTouchListener(touchListener)
    }

    fun hideKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(messageEditText.value.windowToken, 0)
    }

    fun showKeyboard() {
        inputMethodManager.showSoftInput(messageEditText.value, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Shows the text field and send button and hides the spacer and the Giphy image; showEmotMode
     * sets exactly the opposite visibility on these four views.
     */
    fun showGifMode() {
        val button = gifEmotToggleButton.value

        button.setImageResource(R.drawable.ic_gif_black_24dp)
        button.contentDescription =
                button.resources.getString(R.string.switch_to_gif_content_description)

        messageEditText.value.visibility = View.VISIBLE
        sendButton.value.visibility = View.VISIBLE

        spaceView.value.visibility = View.GONE
        poweredByGiphyImageView.value.visibility = View.GONE
    }

    fun showEmotMode() {
        val button = gifEmotToggleButton.value

        button.setImageResource(R.drawable.ic_insert_emoticon_black_24dp)
        button.contentDescription =
                button.resources.getString(R.string.switch_to_emot_content_description)

        messageEditText.value.visibility = View.GONE
        sendButton.value.visibility = View.GONE

        spaceView.value.visibility = View.VISIBLE
        poweredByGiphyImageView.value.visibility = View.VISIBLE
    }

    fun hideGifEmotToggle() {
        gifEmotToggleButton.value.visibility = View.GONE
    }

    fun showGifEmotToggle() {
        gifEmotToggleButton.value.visibility = View.VISIBLE
    }

    /**
     * The code is padded with a space on each side. A selectionStart of -1 appends at the end, a
     * collapsed cursor inserts at it, and a range is replaced. For example, text "hi" with the
     * cursor at 2 and code ":)" becomes "hi :) ". The !! throws if the field has no text.
     */
    fun insertEmot(emotCode: String) {
        val text = " $emotCode "
        val editText = messageEditText.value
        val output = editText.text!!
        val begin = editText.selectionStart
        val end = editText.selectionEnd

        when {
            begin == -1 -> {
                output.append(text)
            }
            begin == end -> {
                output.insert(begin, text)
            }
            else -> {
                output.replace(begin, end, text)
            }
        }
    }

    /**
     * Disabling also removes focusability and hides the soft keyboard; enabling does not show the
     * keyboard again.
     */
    fun setInputEnabled(enable: Boolean) {
        with(messageEditText.value) {
            isEnabled = enable
            isFocusable = enable
            isFocusableInTouchMode = enable
        }
        sendButton.value.isEnabled = enable

        if (!enable) {
            hideKeyboard()
        }
    }

    /**
     * A null input becomes an empty string; these edits pass through the text watcher, so
     * onInputChanged runs, and focus is requested last.
     */
    fun setUserInput(input: CharSequence?) {
        with(messageEditText.value) {
            setText("")
            append(input ?: "")
            requestFocus()
        }
    }

    /**
     * Trimmed, so whitespace-only input counts as empty for the icon toggle and is passed to the
     * listener as an empty string.
     */
    fun getUserInput(): CharSequence =
        messageEditText.value.text!!.trim()

    fun getChatInputOptions(): ImageButton =
        optionsButton.value

    /**
     * Runs after every text change. Typing "a" into an empty field flips isSendMode to true and
     * plays the photo-to-send animation, further characters skip the swap, and deleting back to
     * empty plays the reverse. The cast fails with an exception if the drawable is not Animatable.
     * The typing notification goes out on every change, including when the field becomes empty.
     */
    private fun onInputChanged() {
        if (getUserInput().isNotEmpty()) {
            if (!isSendMode) {
                isSendMode = true
                val running = sa_2.g(context, R.drawable.avd_photo_to_send)
                sendButton.value.setImageDrawable(running)
                (running as Animatable).start()
                sendButton.value.contentDescription = sendLabel
            }
        } else {
            if (isSendMode) {
                isSendMode = false
                val running = sa_2.g(context, R.drawable.avd_send_to_photo)
                sendButton.value.setImageDrawable(running)
                (running as Animatable).start()
                sendButton.value.contentDescription = cameraLabel
            }
        }

        listener?.let {
            it.sendTypingNotification(getUserInput().toString())
        }
    }

    /**
     * Sends the trimmed text even when it is empty; the field is not cleared here.
     */
    private fun sendMessage() {
        listener?.let { it.sendMessage(getUserInput().toString()) }
    }

    private fun hideMediaPanel() {
        listener?.let { it.hideMediaPanel() }
    }
}
