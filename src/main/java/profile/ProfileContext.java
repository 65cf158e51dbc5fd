/*
 * A per-profile container that creates its managers on first request and then caches them.
 * Contacts, chat, thumbnails, notifications and analytics are each built under the object's lock,
 * and the first three also queue a start-up task on their own executor when they are not yet
 * ready. Every getter checks closed, directly or through the method it delegates to, and throws
 * IllegalStateException once it is set. getSettings builds its Analytics from getClient and
 * getStorage, so asking for it also creates those two managers. The constructor keeps the
 * application context, a scope from w_2.b and a listener thread pool.
 */
package profile;

import android.content.Context;

import chat2.ChatManager;
import chat2.ConversationSyncTask;
import app.concurrent.DiscardRejectionPolicy;
import app.concurrent.LoggingThreadPoolExecutor;
import app.concurrent.PriorityThreadFactory;
import app.contacts2.ContactsManager;
import app.contacts2.ManagerNotifier;
import kotlin.jvm.internal.Intrinsics;
import app.notifications.NotificationCenter;
import app.support.Analytics;
import app.transfer.ActionRunnable;
import app.transfer.ThumbnailManager;
import y8.H_2;
import y8.w_2;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class ProfileContext {

    public final Context appContext;
    public final Profile profile;
    public final y8.u_2 scope;
    public final LoggingThreadPoolExecutor listenerExecutor;
    /**
     * Volatile, so getProfile, which is not synchronized, sees a close made on another thread.
     */
    public volatile boolean closed;

    public ContactsManager contacts;
    public ChatManager chatManager;
    public ThumbnailManager notifier;
    public NotificationCenter notificationCenter;
    public Analytics analytics;

    /**
     * Synchronized on this object, so two threads asking at once get the same Analytics instance.
     */
    public final synchronized Analytics getSettings() {
        if (this.closed) {
            throw new IllegalStateException("Check failed.".toString());
        }
        Analytics instance = this.analytics;
        if (instance == null) {
            Context context = this.appContext;
            Intrinsics.checkNotNullParameter(context, "context");
            instance = new Analytics();
            context.getApplicationContext();
            this.getProfile();
            // Building Analytics creates the contacts and chat managers if they do not exist yet.
            // Those calls take this object's lock again, which works because Java monitors are
            // reentrant.
            instance.contactsManager = this.getClient();
            instance.chatManager = this.getStorage();
            instance.label = "";
            instance.listeners = new CopyOnWriteArraySet<>();
            this.analytics = instance;
        }
        return instance;
    }

    public final synchronized ChatManager getStorage() {
        if (this.closed) {
            throw new IllegalStateException("Check failed.".toString());
        }
        ChatManager instance = this.chatManager;
        if (instance == null) {
            instance = new ChatManager(this.appContext, this);
            // A nested lock on the new manager, taken while this object's lock is still held. The
            // task is queued only if the manager is neither initialized nor closed.
            synchronized (instance) {
                // start initialization in the background unless already done or closed
                if (!instance.isInitialized() && !instance.closed) {
                    instance.executor.execute(new ConversationSyncTask(instance, 4));
                }
            }
            // The instance is cached only after its start-up check. All of this runs under this
            // object's lock, so no other getter call can see it earlier.
            this.chatManager = instance;
        }
        return instance;
    }

    public final ContactsManager getContactsManager() {
        return getClient();
    }

    public final ChatManager getChatManager() {
        return getStorage();
    }

    public final synchronized ContactsManager getClient() {
        if (this.closed) {
            throw new IllegalStateException("Check failed.".toString());
        }
        ContactsManager instance = this.contacts;
        if (instance == null) {
            instance = new ContactsManager(this.appContext, this);
            synchronized (instance) {
                // Follows the same pattern as getStorage: ManagerNotifier is queued only when the
                // manager is neither ready nor closed.
                if (!instance.isReady() && !instance.closed) {
                    instance.executor.execute(new ManagerNotifier(instance, 1));
                }
            }
            this.contacts = instance;
        }
        return instance;
    }

    public final synchronized ThumbnailManager getNotifier() {
        if (this.closed) {
            throw new IllegalStateException("Check failed.".toString());
        }
        ThumbnailManager instance = this.notifier;
        if (instance == null) {
            instance = new ThumbnailManager(this.appContext, this);
            synchronized (instance) {
                // Queues the start-up ActionRunnable only while initLatch has not counted down to
                // zero and the manager is not destroyed.
                if (instance.initLatch.getCount() != 0L && !instance.destroyed) {
                    instance.requestExecutor.execute(new ActionRunnable(instance, 0));
                }
            }
            this.notifier = instance;
        }
        return instance;
    }

    public final synchronized NotificationCenter getStats() {
        if (this.closed) {
            throw new IllegalStateException("Check failed.".toString());
        }
        NotificationCenter instance = this.notificationCenter;
        if (instance == null) {
            // Unlike the other managers, NotificationCenter gets no start-up task here. It is
            // built and cached, nothing more.
            instance = new NotificationCenter(this.appContext, this);
            this.notificationCenter = instance;
        }
        return instance;
    }

    /**
     * Not synchronized. It relies on closed being volatile and profile being final.
     */
    public final Profile getProfile() {
        if (this.closed) {
            throw new IllegalStateException("Check failed.".toString());
        }
        return this.profile;
    }

    public ProfileContext(Context context, Profile profile) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        // Only the application context is kept, never the context passed in.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        this.appContext = applicationContext;
        this.scope = w_2.b(H_2.a);
        this.profile = profile;
        TimeUnit unit = TimeUnit.SECONDS;
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
        PriorityThreadFactory threadFactory = new PriorityThreadFactory("Listeners Executor");
        DiscardRejectionPolicy rejectionPolicy = new DiscardRejectionPolicy();
        // The pool arguments are core size 1, maximum 3, a 60-second keep-alive, an unbounded
        // LinkedBlockingQueue, threads from PriorityThreadFactory named "Listeners Executor", and
        // DiscardRejectionPolicy for refused tasks.
        this.listenerExecutor = new LoggingThreadPoolExecutor(1, 3, 60L, unit, queue, threadFactory, rejectionPolicy);
    }
}
