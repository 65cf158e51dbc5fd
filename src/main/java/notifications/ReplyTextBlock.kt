package notifications

import android.app.Activity
import android.content.Intent
import app.events.Callback
import com.google.android.ump.ConsentForm
import com.google.android.ump.UserMessagingPlatform

/**
 * Kind 0: a reply typed into a message notification (the action's intent and its text), handed to
 * each notification listener. Kind 5: a loaded consent form, shown over the activity.
 */
class ReplyTextBlock(private val kind: Int, private val first: Any?, private val second: Any?) :
    Callback, UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    override fun onItem(item: Any?) {
        if (kind == 0) (item as NotificationListener).onReply(first as Intent, second as CharSequence)
    }

    override fun onConsentFormLoadSuccess(form: ConsentForm) {
        if (kind == 5) form.show(first as Activity, app.consent.ConsentFormSuccessListener(second as app.consent.ConsentManager, first))
    }
}
