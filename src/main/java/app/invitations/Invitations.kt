package app.invitations

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.configurator.RemoteConfigurator
import app.notifications.NotificationCenter
import app.tasks.DispatchRunnable
import com.google.android.gms.internal.ads.vd
import config.RemoteConfig
import im.session.ClientCache
import invitationsapi.InvitationsApi
import profile.Profile
import java.util.concurrent.ConcurrentHashMap

/** An invitation received by the account, with the state it stands in (one model: invitations.*). */
typealias Invitation = invitations.Invitation
typealias InvitationHolder = invitations.Invitation
typealias InvitationAction = invitations.InvitationAction
typealias InvitationState = invitations.InvitationAction

var invitations.Invitation.state: InvitationState
    get() = status
    set(value) {
        status = value
    }

/**
 * The invitations of one account: those read from the invitations API by id, and the ids of the
 * contact invitations sent and not yet answered.
 */
class InvitationManager(@JvmField val context: Context, val center: NotificationCenter, val account: Profile) {
    val cache = HashMap<String, Any>()
    @JvmField val pendingIds = HashSet<String>()

    /** Invitations read by id, and the contact invitations still waiting for an answer, by id. */
    @JvmField val knownInvitations = ConcurrentHashMap<String, Invitation>()
    @JvmField val pendingInvitations = ConcurrentHashMap<String, Invitation>()

    /** Runs the expiry of pending invitations. */
    @JvmField val handler = Handler(Looper.getMainLooper())

    /** The server configuration the invitations address is read from. */
    val config: Any get() = RemoteConfig.holder.get(context)

    val api: InvitationsApi by lazy {
        val builder = vd(3)
        builder.f(ClientCache.getInstance(context).client)
        builder.d(RemoteConfigurator.getInstance(context).getString("invitationsUrl"))
        builder.e().k(InvitationsApi::class.java) as InvitationsApi
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getInvitation(id: String): T? = cache[id] as T?

    fun setVisibility(holder: InvitationHolder, state: InvitationState) {
        setStatus(holder, state)
    }

    /** A new status of an invitation; the center's listeners (contact screens) hear of it. */
    fun setStatus(invitation: Invitation, action: InvitationAction) {
        if (invitation.status == action) return
        invitation.status = action
        if (action == InvitationAction.DELETED) pendingInvitations.remove(invitation.id)
        if (center.listeners.isNotEmpty()) {
            center.runInScope(DispatchRunnable(11, center, invitation))
        }
    }
}
