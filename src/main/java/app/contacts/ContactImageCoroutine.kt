/*
 * Loads images for attachments whose metadata timestamp equals a message's deliveredAt, and waits
 * only on the first of them.
 */
package app.contacts

import android.content.Context
import android.net.Uri
import app.util3.AppUtils as UriUtils
import chat.MessageMetadata
import chat2.Message2
import db.Attachment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class ContactImageCoroutine(private val messages: ArrayList<Message2>, private val metadataList: MutableList<MessageMetadata>, private val context: Context) {
	suspend fun run(scope: CoroutineScope): Unit? {
		var deferred: Deferred<Unit>? = null

		// Both lists are copied before looping, so changes to the originals during the scan cannot
		// break iteration, and every matching pair is checked.
		for (message in messages.toList()) {
			for (metadata in metadataList.toList()) {
				if (message.deliveredAt == metadata.timestamp) {
					val attachment: Attachment?

					synchronized(metadata) {
						attachment = metadata.attachment
					}
					val uri: Uri? = attachment?.uri

					if (attachment != null && uri != null && UriUtils.isValidUri(uri)) {
						// the first image loads in a child coroutine, the rest are enqueued on the image loader
						if (deferred == null) {
							deferred = scope.async { ImageLoadCoroutine(context, attachment).run() }
						} else  {
							util.AppUtils.launchPeek(context, attachment, null)
						}
					}
				}
			}
		}

		// Returns null when no valid attachment matched, otherwise Unit once the first image load
		// finishes.
		if (deferred == null) {
			return null
		} else {
			deferred.await()
		}
		return Unit
	}
}
