package app.invitations.parsing

import invitations.InvitationData
import invitations.InvitationType
import org.json.JSONObject
import parsing.InviteParser

/** The invitations of an invitations API answer: its "items", or the answer itself as one invitation. */
class InvitationParser(result: JSONObject, type: InvitationType) {
    val invitations: List<InvitationData> = result.optJSONArray("items")?.let { items ->
        (0 until items.length()).map { InviteParser.parse(items.getJSONObject(it), type) }
    } ?: listOf(InviteParser.parse(result, type))
}
