package app.task;

import android.database.Cursor;

import app.contacts2.ObservingCursorSource;

/**
 * Re-reads a source's rows from its change URI and hands them to bindCursor, which updates the
 * cached records and notifies listeners.
 */
public final class ReloadTask implements Runnable {
    public final ObservingCursorSource source;

    public ReloadTask(int kind, ObservingCursorSource source) {
        this.source = source;
    }

    @Override
    public void run() {
        if (source.closed) {
            return;
        }
        Cursor cursor = source.resolver.query(source.getChangeUri(), source.getSelectionArgs(), null, null, null);
        if (cursor == null) {
            return;
        }
        try {
            source.bindCursor(cursor);
        } finally {
            cursor.close();
        }
    }
}
