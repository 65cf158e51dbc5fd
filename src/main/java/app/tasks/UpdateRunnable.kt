package app.tasks

import app.crash.CrashReporter
import app.invitations.Invitation
import app.invitations.InvitationAction
import app.notifications.NotificationCenter
import java.io.IOException

/**
 * Kind 4: sends the account's answer to an invitation to the invitations API; once the server
 * takes it, the invitation takes the new status here too.
 */
class UpdateRunnable(
    private val center: NotificationCenter,
    private val invitation: Invitation,
    private val action: InvitationAction?,
    private val kind: Int,
) : Runnable {
    override fun run() {
        val action = action ?: return
        val invitations = center.invitations
        try {
            val response = invitations.api.updateStatus(center.account.number, invitation.id, action.value).execute()
            if (response.isSuccessful) {
                invitations.setStatus(invitation, action)
            }
        } catch (e: IOException) {
            CrashReporter.logThrowable(e)
        }
    }
}
