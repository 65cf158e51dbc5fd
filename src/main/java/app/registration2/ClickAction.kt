/*
 * Handles the two buttons of the SMS code screen, chosen by kind: 0 asks the login session to
 * resend the token, and any other value submits the typed code. Both branches first throw
 * IllegalStateException when the app runs under a monkey or a user test harness. Both then call
 * the session state while holding the LoginSession's monitor, so the call is serialized with other
 * code that locks the same session.
 */
package app.registration2

import android.app.ActivityManager
import android.view.View
import app.login3.LoginSession
import app.util2.AppUtils
import fr.castorflex.android.smoothprogressbar.SmoothProgressBar
import pl.pellefen.registration.ui.RegistrationActivity

class ClickAction(
    val activity: RegistrationSmsFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                if (ActivityManager.isUserAMonkey()) {
                    throw IllegalStateException("User is a monkey")
                }
                if (ActivityManager.isRunningInUserTestHarness()) {
                    throw IllegalStateException("Running in user test harness")
                }
                val session = (LoginSession.DEFAULT_CONFIG.get(activity.requireContext()) as LoginSession)
                synchronized(session) {
                    session.state.resendToken()
                }
            }
            else -> {
                if (ActivityManager.isUserAMonkey()) {
                    throw IllegalStateException("User is a monkey")
                }
                if (ActivityManager.isRunningInUserTestHarness()) {
                    throw IllegalStateException("Running in user test harness")
                }
                // The fragment's host must be a RegistrationActivity whose progressBar is a Lazy
                // holding a SmoothProgressBar, or these casts throw.
                val host = activity.activity as RegistrationActivity
                val progress = (host.progressBar as Lazy<*>).value as SmoothProgressBar
                progress.visibility = View.VISIBLE
                AppUtils.hideKeyboard(host)
                val code = activity.smsCodeEditText.text.toString()
                val session = (LoginSession.DEFAULT_CONFIG.get(host) as LoginSession)
                synchronized(session) {
                    session.state.submitToken(code, null)
                }
                // Both controls are disabled after submitting, which blocks a second submit or
                // resend from this screen until other code enables them again.
                activity.okButton.isEnabled = false
                activity.resendTokenTextView.isEnabled = false
            }
        }
    }
}
