/*
 * Handles a change of one service's toggle by calling the server and then updating the UI to
 * match. While a call is pending, the row and the toggle are disabled, and a run that finds the
 * toggle already disabled does nothing. A URL-type service opens the registration URL returned by
 * the server in a viewer activity, and a checkbox service registers or unregisters directly, with
 * a toast on failure in both cases.
 */
package pl.pellefen.notificationcenter

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pl.pellefen.R

internal class ServiceToggleHandler(
    private val toggle: CompoundButton,
    private val row: View,
    private val service: ServiceStatus,
    private val activity: NotificationCenterActivity,
    private val checked: Boolean,
) {

    suspend fun execute() {
        val name = service.serviceName
        if (toggle.isEnabled) {
            row.isEnabled = false
            toggle.isEnabled = false
            if (!service.isActionCheckBox) {
                // URL service: revert toggle, then get registration URL and open browser
                toggle.isChecked = !checked
                val handler = activity.notificationCenterService
                val url = withContext(Dispatchers.Default) {
                    ServiceRegistrationUrlRequest(name, checked, handler).execute()
                }
                if (url != null) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } else {
                    Toast.makeText(
                        activity, R.string.service_operation_failed, Toast.LENGTH_SHORT,
                    ).show()
                }
            } else {
                // CheckBox service: call registerUser
                val handler = activity.notificationCenterService
                val ok = withContext(Dispatchers.Default) {
                    ServiceRegistrationCheck(name, checked, handler).execute()
                }
                if (!ok) {
                    // A failed checkbox call puts the toggle back to its state before the user's
                    // change, and a success keeps the new state.
                    toggle.isChecked = !checked
                    Toast.makeText(
                        activity, R.string.service_operation_failed, Toast.LENGTH_SHORT,
                    ).show()
                }
            }
            // Every run that passed the isEnabled check re-enables the row and toggle here, on
            // success and on failure alike.
            row.isEnabled = true
            toggle.isEnabled = true
        }
    }
}
