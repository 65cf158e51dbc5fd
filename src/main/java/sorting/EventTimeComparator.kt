package sorting

import eventsorting.EventComparator
import interlocutorevents.InterlocutorEventItem

/** Interlocutor events newest first, for Kotlin callers. */
object EventTimeComparator : Comparator<InterlocutorEventItem> by EventComparator.instance
