/*
 * Observer that loads its data with a provider query and then watches a URI for changes. start
 * calls onStart, which runs reload and then registers the change observer on the watch URI,
 * including descendants. close unregisters the observer. The observer posts to a handler on the
 * main looper.
 */
package app.contacts2;

import app.observer.ChangeObserver;
import app.task.ReloadTask;

import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.measurement.ThrowOnFailure;

public abstract class ObservingCursorSource extends ObserverBase {
    public final ChangeObserver observer;
    public final ReloadTask refreshTask;

    public abstract Uri getBaseUri();

    public abstract Uri getChangeUri();

    public abstract String[] getProjection();

    public abstract String[] getSelectionArgs();

    public abstract void bindCursor(Cursor cursor);

    public abstract int readCursor(Cursor cursor);

    public abstract Uri getWatchUri();

    public ObservingCursorSource(ContactsManager contactsManager) {
        super(contactsManager);
        this.observer = new ChangeObserver(this, new Handler(Looper.getMainLooper()), 4);
        this.refreshTask = new ReloadTask(7, this);
    }

    @Override
    public void onClose() {
        this.resolver.unregisterContentObserver(this.observer);
    }

    /**
     * Queries only while open and before start has finished. started is set after onStart returns,
     * so the reload inside onStart runs and later calls do nothing.
     */
    public final synchronized void reload() {
        if (!this.closed) {
            if (!this.started) {
                System.currentTimeMillis();
                Cursor cursor = this.resolver.query(getBaseUri(), getProjection(), null, null, null);
                // A null cursor is skipped. If reading fails, the cursor and the error go to
                // closeSuppressed before the error is rethrown.
                if (cursor != null) {
                    try {
                        readCursor(cursor);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            ThrowOnFailure.closeSuppressed(cursor, th);
                        }
                    }
                    cursor.close();
                }
            }
        }
    }

    @Override
    public final void onStart() {
        synchronized (this) {
            reload();
            this.resolver.registerContentObserver(getWatchUri(), true, this.observer);
        }
    }
}
