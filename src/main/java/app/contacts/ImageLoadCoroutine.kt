/*
 * Suspends until the peek launched for the attachment reports back through ResultCallback, which
 * wraps the cancellable continuation.
 */
package app.contacts

import android.content.Context
import tasks.ResultCallback
import util.AppUtils
import db.Attachment
import kotlinx.coroutines.suspendCancellableCoroutine

class ImageLoadCoroutine(private val context: Context, private val attachment: Attachment) {
	suspend fun run() {
		suspendCancellableCoroutine<Any> { continuation ->
			AppUtils.launchPeek(context, attachment, ResultCallback(coroutines.CancellableContinuation.of(continuation), 3))
		}
	}
}
