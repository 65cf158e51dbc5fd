package app.chat4

/** What the review prompt waits on: the chat's state and the account's premium status. */
data class ReviewState(val chatState: Any?, val billingStatus: Any?)
