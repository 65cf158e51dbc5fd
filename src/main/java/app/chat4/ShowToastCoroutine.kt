package app.chat4

import android.widget.Toast
import app.support.SupportNotice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [SendNoticeBlock] in [Dispatchers.IO] context and shows
 * a toast with the result.
 */
suspend fun SupportNotice.showToast() {
    val targetContext = context
    // The notice is sent on IO; the toast then shows on the caller's dispatcher, which must
    // therefore be the main thread.
    val response1 = withContext(Dispatchers.IO, SendNoticeBlock(this)) as Boolean
    Toast.makeText(targetContext, targetContext.getString((if (response1) {
        R.string.message_notice_sent

    } else {
        R.string.message_notice_failed
    }), text), Toast.LENGTH_SHORT).show()
}
