package chatimpl

/** Where a sent message stands, as the server acknowledged it (a message's state, Message2.setState). */
sealed class DeliveryStatus : chat2.RefreshSummaryContinuation

object MessageDelivered : DeliveryStatus()

object MessageQueued : DeliveryStatus()

object MessageBlocked : DeliveryStatus()

/** The server refused the message with this status. */
data class MessageFailed(val status: Int) : DeliveryStatus()
