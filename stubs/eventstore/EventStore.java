// Stand-in for the event uploader's SQLite event store: its database, the dropped-event counts and the pending retries.
package eventstore;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EventStore {
    private final SQLiteDatabase database;
    public final List<EventEntry> retries = new ArrayList<>();
    public int droppedEvents;

    public EventStore(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** "(id1, id2, ...)" of the events. */
    public static String joinIds(Iterable events) {
        StringBuilder builder = new StringBuilder("(");
        for (Iterator it = events.iterator(); it.hasNext(); ) {
            builder.append(it.next());
            if (it.hasNext()) {
                builder.append(", ");
            }
        }
        return builder.append(')').toString();
    }

    /**
     * Only a total is kept here, ignoring reason and transport name, unlike the real store, which
     * counts per source and reason.
     */
    public synchronized void recordDroppedEvents(int count, reasons.RetryReason reason, String transportName) {
        droppedEvents += count;
    }

    public synchronized void enqueueRetry(EventEntry entry) {
        retries.add(entry);
    }
}
