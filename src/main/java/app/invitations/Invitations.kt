package app.invitations

import android.content.Context
import app.configurator.RemoteConfigurator
import app.notifications.NotificationCenter
import com.google.android.gms.internal.ads.vd
import config.RemoteConfig
import im.session.ClientCache
import invitationsapi.InvitationsApi
import profile.Profile

/** An answer to an invitation. */
enum class InvitationAction { WAITING, ACCEPTED, REJECTED, HIDDEN }

/** Where an invitation stands in the list of the account's invitations. */
enum class InvitationState { WAITING, ACCEPTED, REJECTED, HIDDEN, DELETED }

/** An invitation received by the account. */
open class Invitation(val id: String)

/** An invitation with the state it is shown in. */
class InvitationHolder(val id: String, var state: InvitationState)

/**
 * The invitations of one account: those read from the invitations API by id, and the ids of the
 * contact invitations sent and not yet answered.
 */
class InvitationManager(val context: Context, val center: NotificationCenter, val account: Profile) {
    val cache = HashMap<String, Any>()
    val pendingIds = HashSet<String>()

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
        holder.state = state
    }
}
