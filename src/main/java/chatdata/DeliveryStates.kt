package chatdata

import chat2.RefreshSummaryContinuation

/** A message the interlocutor cannot receive now. */
object UnavailableState : RefreshSummaryContinuation

/** A message to someone who is not a contact and takes messages only from contacts. */
object NotContactState : RefreshSummaryContinuation

/** A message of a kind the interlocutor's app does not support. */
object UnsupportedState : RefreshSummaryContinuation
