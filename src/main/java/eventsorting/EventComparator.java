package eventsorting;

import java.util.Comparator;

import interlocutorevents.InterlocutorEventItem;

/** Interlocutor events newest first (by the time of their last activity). */
public final class EventComparator implements Comparator<InterlocutorEventItem> {
    public static final EventComparator instance = new EventComparator();

    @Override
    public int compare(InterlocutorEventItem a, InterlocutorEventItem b) {
        return Long.compare(b.interlocutorId, a.interlocutorId);
    }
}
