/*
 * Renders one chat message bubble by putting a message snapshot into a state flow that a Compose
 * view collects and draws. bind clears any earlier binding first. For an Edisc file it then
 * registers a transfer listener and waits for the manager's init latch. If a task reports
 * non-negative progress, it wraps the message with formatted progress and speed. Taps in the
 * bubble call private handlers that open, save, share or flag an attachment, and image loads can
 * refresh the parent list's adapter.
 */
package pl.pellefen.chat.message

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.util.AttributeSet
import android.util.Size
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.Toast
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import db.Attachment
import binding.BindableView
import bubble.BubbleMessage as BoundMessage
import app.chat4.ImageSaveTask as SaveImageTask
import app.transfer.ActionSource as AccessPurpose
import app.transfer.ThumbnailManager as EdiscManager
import image.LoadedImage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import pl.pellefen.R
import app.samples.compose.FileTransferProgress as DownloadProgress
import app.ui2.DownloadCallbacks as EdiscListener
import app.ui2.FileDownloadActivity as FileAccessActivity
import app.chat4.ShareHelper.shareFile
import pl.pellefen.commons.ClipboardUtils
import profile.ProfileHolder
import units.SizeFormatter

class BubbleView : FrameLayout, BindableView {

    /**
     * Set only while an Edisc file is bound; unbind removes it from the manager and nulls it, so a
     * view holds at most one listener.
     */
    private var listener: EdiscListener? = null

    /**
     * Resolved on first use and then cached; null when the direct parent is not an AbsListView.
     */
    private val parentListView: AbsListView? by lazy(LazyThreadSafetyMode.NONE) {
        parent as? AbsListView
    }

    /**
     * Single source of what the Compose content draws; null renders nothing.
     */
    val boundState: MutableStateFlow<BoundMessage?> = MutableStateFlow(null)
    val boundStateReader: StateFlow<BoundMessage?> = boundState.asStateFlow()

    lateinit var composeView: ComposeView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override val boundObject: BoundMessage?
        get() = boundStateReader.value

    /**
     * bind calls this first, so a recycled view never keeps the previous message's listener or
     * content.
     */
    override fun unbind() {
        boundState.value = null
        listener?.let {
            ediscManager.removeListener(it)
            listener = null
        }
    }

    fun bind(message: BoundMessage) {
        unbind()

        val item = message.peek
        val itemDownloadingState = if (item?.isEdiscFile == true) {
            if (listener == null) {
                EdiscListener(3, this).also {
                    ediscManager.addListener(it)
                    listener = it
                }
            }
            val ediscItem = EdiscManager.createFileItem(item.id.toString(), item.fileName)
            val manager = ediscManager
            try {
                // Blocks the calling thread until the manager signals its latch, so the progress
                // read below sees an initialized cache.
                manager.initLatch.await()
            } catch (e: InterruptedException) {
                // an interrupted wait still reads the current progress
            }
            val progress = manager.cacheManager.getTaskProgress(ediscItem)
            // A negative progress means no task exists for this file, so the message is bound
            // unchanged.
            if (progress >= 0) {
                val speed = ediscManager.getAverageValue(ediscItem)
                ediscManager.checkInitialized()
                val transfer = ediscManager.cacheManager.findTask(ediscItem)
                DownloadProgress(
                    progress,
                    SizeFormatter.format(transfer?.a ?: -1L),
                    SizeFormatter.format(speed).replace("B", "b/s")
                )
            } else null
        } else null

        val state = if (itemDownloadingState != null) BoundMessage.withProgress(message, itemDownloadingState) else message
        boundState.value = state

        composeView.requestLayout()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        composeView = findViewById(R.id.conversation_compose)

        // Content is set only once; later binds just change the flow value, and collectAsState
        // recomposes.
        composeView.setContent {
            val message by boundStateReader.collectAsState()
            message?.let {
                MessageBubble(
                    message = it,
                    onCopyLink = { item -> ClipboardUtils.copyText(context, item.uri.toString()) },
                    onImageLoaded = { item, image -> updateImageSize(item, image) },
                    onOpen = { item -> openAttachment(item) },
                    onSave = { item -> saveAttachment(item) },
                    onShare = { item -> shareAttachment(item) },
                    onDownload = { item -> markFileDownloading(item) }
                )
            }
        }
    }

    private val ediscManager: EdiscManager by lazy {
        (context as ProfileHolder).profileContext.getNotifier()
    }

    /**
     * Sets toBeStopped on the running task for this file; returns quietly when no task exists.
     */
    private fun markFileDownloading(item: Attachment) {
        val ediscItem = EdiscManager.createFileItem(item.id.toString(), item.fileName)
        ediscManager.checkInitialized()
        val ediscObject = ediscManager.cacheManager.findTask(ediscItem) ?: return
        ediscObject.toBeStopped = true
    }

    private fun updateImageSize(item: Attachment, image: LoadedImage) {
        // On the first load of an image without a known size, this records the decoded width and
        // height. It then refreshes the whole adapter so the row is measured with the real size.
        if (item.imageSize == null) {
            item.imageSize = Size(image.width, image.height)
            parentListView?.adapter?.let { adapter ->
                if (adapter is BaseAdapter) adapter.notifyDataSetChanged()
            }
        } else {
            val listView = parentListView ?: return
            val adapter = listView.adapter ?: return

            val count = adapter.count
            // Starts at the first position after the last visible row; a lastVisiblePosition of -1
            // gives 0 here.
            var lastVisiblePos = listView.lastVisiblePosition + 1
            if (lastVisiblePos < 0) {
                lastVisiblePos = 0
            }

            // Skip disabled items after the last visible position; refresh only
            // when none is left and the last child touches the bottom of the list.
            while (lastVisiblePos < count && !adapter.isEnabled(lastVisiblePos)) {
                lastVisiblePos++
            }

            // The refresh happens only when every position after the last visible one is
            // disabled.
            if (lastVisiblePos >= count) {
                // Example: 10 rows with row 9 last visible makes the scan start at 10, which
                // equals count. The refresh then runs only if the last child's bottom equals the
                // list height minus bottom padding.
                val lastChild = listView.getChildAt(listView.childCount - 1)
                if (lastChild != null
                    && lastChild.bottom == (listView.height - listView.paddingBottom)
                ) {
                    val adapter1 = parentListView?.adapter
                    if (adapter1 is BaseAdapter) adapter1.notifyDataSetChanged()
                }
            }
        }
    }

    private fun openAttachment(item: Attachment) {
        if (item.isEdiscFile) {
            // For Edisc files, the item to open is built from the bound message's peeked
            // attachment, and the context must be a FileAccessActivity.
            val itemDownloading = boundStateReader.value!!.peek!!
            val itemDownloadingUri = EdiscManager.createFileItem(itemDownloading.id.toString(), itemDownloading.fileName)
            (context as FileAccessActivity).openFile(itemDownloadingUri!!)
        } else {
            if (item.isLocal) {
                return
            }
            var uri = item.uri

            if (uri != Uri.EMPTY) {
                if (uri.scheme.isNullOrEmpty() && uri.path!!.startsWith("www", true)) {
                    uri = Uri.parse("https://$uri")
                }
                val intent = Intent(Intent.ACTION_VIEW, uri)
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // Shown instead of failing when no installed app handles the view intent.
                    Toast.makeText(context, R.string.chat_cannot_open_attachment, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun saveAttachment(item: Attachment) {
        val ediscItem = EdiscManager.createFileItem(item.id.toString(), item.fileName)
        val views = context as FileAccessActivity

        // Images resolve their downloaded file with the save-image purpose and are written by a
        // task on the thread pool; when no file resolves, nothing happens.
        if (item.isImage) {
            val filePath = views.resolveDownloadedFile(ediscItem, AccessPurpose.ChatSaveImage)
            val name = ediscItem.fileName
            val mimeType = ediscItem.formattedSize.value as String?

            if (filePath != null) {
                SaveImageTask(
                    views,
                    name,
                    filePath,
                    mimeType
                ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            }
        } else {
            views.saveFile(ediscItem)
        }
    }

    private fun shareAttachment(item: Attachment) {
        val ediscItem = EdiscManager.createFileItem(item.id.toString(), item.fileName)

        val views = context as FileAccessActivity
        // Runs only when a downloaded file resolves, and it launches in the activity's lifecycle
        // scope.
        views.resolveDownloadedFile(ediscItem!!, AccessPurpose.ChatShare)?.let {
            val name = ediscItem.fileName
            val mimeType = ediscItem.formattedSize.value as String?
            views.lifecycleScope.launch {
                views.shareFile(name, mimeType, it)
            }
        }
    }

    /**
     * Static entry points let outside callers reach the view's manager and its private attachment
     * handlers.
     */
    companion object {
        const val DEFAULT_STATE: Int = 0

        /** The file-disk manager the view reads transfers from (for the manager's listeners). */
        @JvmStatic
        fun ediscManagerOf(view: BubbleView): EdiscManager = view.ediscManager
        @JvmStatic fun openAttachment(view: BubbleView, item: Attachment) = view.openAttachment(item)
        @JvmStatic fun saveAttachment(view: BubbleView, item: Attachment) = view.saveAttachment(item)
        @JvmStatic fun shareAttachment(view: BubbleView, item: Attachment) = view.shareAttachment(item)
        @JvmStatic fun downloadAttachment(view: BubbleView, item: Attachment) = view.markFileDownloading(item)
    }
}
