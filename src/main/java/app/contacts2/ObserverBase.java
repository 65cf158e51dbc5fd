/*
 * Base for observers of one contacts manager, sharing its resolver, executor and coroutine
 * context. close runs onClose once and sets closed, which subclasses check. finalize closes an
 * instance that is still open. start runs onStart and marks started after it returns.
 */
package app.contacts2;

import android.content.ContentResolver;

import app.concurrent.LoggingThreadPoolExecutor;
import app.coroutine.WorkContext;

public abstract class ObserverBase {
    public volatile boolean closed;
    public final WorkContext coroutineScope;
    public final ContentResolver resolver;
    public final LoggingThreadPoolExecutor scheduler;
    public volatile boolean started;
    public final ContactsManager store;

    public void onClose() {
    }

    public synchronized void onStart() {
    }

    public ObserverBase(ContactsManager contactsManager) {
        this.store = contactsManager;
        this.resolver = contactsManager.resolver;
        this.scheduler = contactsManager.executor;
        this.coroutineScope = contactsManager.executorHelper;
    }

    public final void close() {
        // closed is set before onClose, so repeated close calls skip the hook.
        if (!this.closed) {
            this.closed = true;
            onClose();
        }
    }

    @Override
    public final void finalize() {
        if (!this.closed) {
            close();
        }
    }

    public final synchronized void start() {
        onStart();
        this.started = true;
    }
}
