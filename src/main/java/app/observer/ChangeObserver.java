package app.observer;

import android.database.ContentObserver;
import android.os.Handler;

import app.contacts2.ObservingCursorSource;

/**
 * Watches a source's provider URI and queues the source's refresh on its scheduler. A refresh
 * still waiting in the queue is replaced, so a burst of changes gives one refresh.
 */
public final class ChangeObserver extends ContentObserver {
    public final ObservingCursorSource source;

    public ChangeObserver(ObservingCursorSource source, Handler handler, int kind) {
        super(handler);
        this.source = source;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (source.closed) {
            return;
        }
        source.scheduler.remove(source.refreshTask);
        source.scheduler.execute(source.refreshTask);
    }
}
