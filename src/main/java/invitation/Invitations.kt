package invitation

/** Who received a contact invitation. */
data class InvitationRecipient(val userId: Long, val label: String)

/** A contact invitation sent by this account; createdAt is in milliseconds. */
data class InvitationHolder(
    val id: String,
    val createdAt: Long,
    val type: InvitationType,
    val status: Any?,
    val chat: Any?,
    val recipient: InvitationRecipient,
)
