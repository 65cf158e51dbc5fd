package notifications

import android.app.Activity
import com.google.android.ump.ConsentForm
import com.google.android.ump.UserMessagingPlatform

/** Kind 5: a loaded consent form is shown over the activity. */
class ReplyTextBlock(private val kind: Int, private val activity: Activity, @Suppress("UNUSED_PARAMETER") owner: Any?) :
    UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    override fun onConsentFormLoadSuccess(form: ConsentForm) {
        if (kind == 5) form.show(activity) { }
    }
}
