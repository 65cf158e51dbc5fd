/*
 * Renders one message bubble through MessagePreviewsKt.MessageItem. The Kotlin handler functions
 * are wrapped as Callback1 and Callback2 objects, which cast their untyped arguments and return
 * Unit. The arguments are passed by position, so their order must match MessageItem's.
 */
package pl.pellefen.chat.message

import app.functions.Callback1
import app.functions.Callback2
import app.runtime.UiComposer
import app.samples.compose.MessagePreviewsKt
import bubble.BubbleMessage
import db.Attachment
import image.LoadedImage

/** The bubble's content: MessagePreviewsKt.MessageItem with the row's handlers, in its order. */
fun MessageBubble(
    message: BubbleMessage,
    onImageLoaded: (Attachment, LoadedImage) -> Unit,
    onOpen: (Attachment) -> Unit,
    onCopyLink: (Attachment) -> Unit,
    onSave: (Attachment) -> Unit,
    onShare: (Attachment) -> Unit,
    onDownload: (Attachment) -> Unit
) {
    // Wraps one attachment handler; an argument that is not an Attachment throws
    // ClassCastException.
    fun handler(block: (Attachment) -> Unit) = object : Callback1 {
        override fun invoke(p1: Any?): Any { block(p1 as Attachment); return Unit }
    }
    // The image callback takes two arguments, the attachment and its loaded image.
    val imageLoaded = object : Callback2 {
        override fun invoke(p1: Any?, p2: Any?): Any { onImageLoaded(p1 as Attachment, p2 as LoadedImage); return Unit }
    }
    // The composer is taken from runtime.Composer.current() at call time.
    MessagePreviewsKt.MessageItem(
        message, null, imageLoaded, handler(onOpen), handler(onCopyLink), handler(onSave), handler(onShare),
        handler(onDownload), runtime.Composer.current() as UiComposer, 0, 2
    )
}
