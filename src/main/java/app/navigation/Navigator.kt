package app.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import app.notifications.Notification2
import app.util4.openContactCardByGgNumber
import pl.pellefen.contactslist.ContactListActivity
import profile.ProfileContext

/** Screens opened from messages and notifications. */
object Navigator {

    /** The app's system settings page, where a refused permission can still be granted. */
    @JvmStatic
    fun openFrom(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        activity.startActivity(intent)
    }

    /** The card of the contact a notification comes from (its flags hold the number), else the contact list. */
    @JvmStatic
    fun openNotification(activity: FragmentActivity, profileContext: ProfileContext, notification: Notification2) {
        val number = notification.flags
        if (number > 0) {
            openContactCardByGgNumber(activity, number)
        } else {
            activity.startActivity(Intent(activity, ContactListActivity::class.java))
        }
    }
}
