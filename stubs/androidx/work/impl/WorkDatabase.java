// Stands in for WorkManager's Room database: the WorkManager stand-in keeps no stored work, so its tables read empty.
package androidx.work.impl;

import android.database.Cursor;
import android.database.MatrixCursor;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class WorkDatabase {
    /** The observers of table changes; no table ever changes here. */
    public static final class InvalidationTracker {
        private final Map<Object, Boolean> observers = new WeakHashMap<>();

        public void addWeakObserver(Object observer) {
            observers.put(observer, Boolean.TRUE);
        }
    }

    /** The work spec and tag queries, which find no work. */
    public static final class Dao {
        public final WorkDatabase database;

        Dao(WorkDatabase database) {
            this.database = database;
        }

        public List<String> h(String tag) {
            return Collections.emptyList();
        }

        public List<String> t(String tag) {
            return Collections.emptyList();
        }
    }

    private final InvalidationTracker invalidationTracker = new InvalidationTracker();
    private final Dao dao = new Dao(this);
    private int transactions;

    public InvalidationTracker getInvalidationTracker() {
        return invalidationTracker;
    }

    public void assertNotSuspendingTransaction() {}

    /** assertNotSuspendingTransaction */
    public void b() {}

    public Cursor query(Object query) {
        return new MatrixCursor(new String[]{"value"}, 0);
    }

    /** query */
    public Cursor m(Object query) {
        return query(query);
    }

    public void beginTransaction() {
        transactions++;
    }

    public void setTransactionSuccessful() {}

    public void endTransaction() {
        if (transactions > 0) transactions--;
    }

    /** workSpecDao */
    public Dao u() {
        return dao;
    }

    /** workTagDao */
    public Dao v() {
        return dao;
    }
}
