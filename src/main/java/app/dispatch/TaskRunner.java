/*
 * Runs one deferred action picked by an integer case id, so a single Runnable type can be posted
 * for many unrelated jobs. Each constructor stores the case id and the object the action works on.
 * run() casts that payload to the type its case expects and performs the action. The cases cover
 * UI refreshes such as toolbar, focus, contact card, field and contact list updates, and also app
 * set id expiry, upload setup, background handling in the measurement components, and a wake lock
 * timeout release. If the case id and the payload type do not match, run() throws a
 * ClassCastException.
 */
package app.dispatch;

import Cb.M_2;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import d5.y_2;

import g4.E_2;
import g4.q_2;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import app.dispatch.j;
import app.dispatch.k_2;

import o.l0_2;

import o2.r_2;

import pl.pellefen.contactcard.editors.KindSectionView;

import app.callbacks.ClickDispatcher;
import contactlist.ContactsAdapter;
import app.contacts4.ContactCardFragment;
import app.contacts4.ContactSections;
import app.fields.FieldContainer;
import contactcard.fields.FieldEditor;
import contactcard.fields.FieldView;
import app.widget.MessageHandler;
import app.contacts2.Contact;
import app.contacts3.ContactsStore;
import app.contactlist.ContactSyncJob;
import kotlin.jvm.internal.Intrinsics;

import v5.E0_2;
import v5.E1_2;
import v5.F1_2;
import v5.F_2;
import v5.L0_2;
import v5.W0_2;
import v5.Y_2;
import v5.Z0_2;
import v5.a0_2;
import v5.b0;
import v5.c1_2;
import v5.d0;
import v5.d1_2;
import v5.f1_2;
import v5.g0_2;
import v5.i1_2;
import v5.j1_2;
import v5.k0_2;
import v5.k1_2;
import v5.m0_2;
import v5.p1;
import v5.z1_2;

import y8.H_2;
import y8.V_2;
import y8.w_2;

/**
 * Runs one of several small tasks, chosen by the case id given at construction.
 */
public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run(). Ids 0 to 20 each have their own case, and any other value falls
     * through to the wake lock timeout branch.
     */
    public final int _caseId;

    /**
     * The target of the action. Its runtime type must be the one the chosen case casts it to.
     */
    public final Object _payload;

    /**
     * General constructor. The caller must pair each id with a payload of the type that case
     * expects.
     */
    public TaskRunner(int caseId, Object payload) {
        _caseId = caseId;
        this._payload = payload;
    }

    /**
     * Fixes the case id at 14 and keeps only the listener, so run() calls F() on the object held
     * in the listener's d field. The boolean argument is not stored.
     */
    public TaskRunner(E_2 listener, boolean shouldStop) {
        _caseId = 14;
        _payload = listener;
    }

    /**
     * Fixes the case id at 18, which builds and starts the upload components of the given service.
     * The callback argument is not stored.
     */
    public TaskRunner(z1_2 eventService, A7.e_2 callback) {
        _caseId = 18;
        _payload = eventService;
    }

    @Override
    public final void run() {
        switch (_caseId) {
            case 0: {
                j client = (j) _payload;
                boolean ready;
                // The call to a() and the setting of b happen under the client's monitor, so other
                // code locking the client cannot change its state between the check and the flag
                // update.
                synchronized (client) {
                    ready = client.a();
                    if (ready) {
                        synchronized (client) {
                            client.b = true;
                        }
                    }
                }
                // The rest of the work runs outside the lock, and only when a() reported
                // readiness.
                if (ready) {
                    k_2 status = client.q.c();
                    client.p.getClass();
                    long now = System.currentTimeMillis();
                    // While the current time is still before the time held in status.b, only h()
                    // is called and no new tasks start.
                    if (new Date(now).before(status.b)) {
                        client.h();
                    } else {
                        Task[] taskArray = new Task[1];
                        Task[] taskArray2 = new Task[2];
                        a7.d_2 source = (a7.d_2) client.k;
                        // Both tasks start here. Tasks.whenAllComplete waits for both of them
                        // whether they succeed or fail, and the continuation then receives both
                        // task objects so it can inspect each result.
                        Task firstTask = taskArray2[0] = source.d();
                        Task secondTask = taskArray2[1] = source.c();
                        Task combinedTask = taskArray[0] = Tasks.whenAllComplete(taskArray2)
                                .continueWithTask(client.h, new G6.a_2(client, firstTask, secondTask, 7));
                        // The outer whenAllComplete wraps the single chained task. The final
                        // continuation therefore runs on executor client.h after that task ends,
                        // even if it failed.
                        Tasks.whenAllComplete(taskArray).continueWith(client.h, new M9.f_2(9, client, combinedTask));
                    }
                }
                return;
            }
            case 1: {
                // Clears the stored app set id once it has gone unused for 390 days.
                n5.e_2 idStore = (n5.e_2) _payload;
                Context context = (Context) idStore.b;
                // A stored value of -1 means no last-used time was ever recorded.
                long expiry = n5.e_2.G(context).getLong("app_set_id_last_used_time", -1L);
                // The constant equals 390 × 86,400,000 ms. For example, a last use at 1,000,000 ms
                // gives an expiry of 33,697,000,000 ms. The -1 marker is carried through
                // unchanged.
                expiry = expiry == -1L ? -1L : expiry + 33696000000L;
                // Returns early when there is no timestamp or the expiry has not passed yet. A
                // current time exactly equal to the expiry still counts as not expired.
                if (expiry == -1L || System.currentTimeMillis() <= expiry) return;
                // commit() writes synchronously and returns false on failure. A failure is only
                // logged, and the timestamp removal below still runs.
                if (!n5.e_2.G(context).edit().remove("app_set_id").commit()) {
                    String packageName = String.valueOf(context.getPackageName());
                    String message = packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : new String("Failed to clear app set ID generated for App ");
                    Log.e("AppSet", message);
                }
                // Once this key is gone, later runs read -1 and return early until a new last-used
                // time is stored.
                if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().remove("app_set_id_last_used_time").commit()) {
                    String packageName = String.valueOf(context.getPackageName());
                    String message = packageName.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName) : new String("Failed to clear app set ID last used time for App ");
                    Log.e("AppSet", message);
                }
                return;
            }
            case 2: {
                ContactsStore contactsStore = (ContactsStore) _payload;
                Context context = contactsStore.context;
                // Throws if the store's context is null, before any job is created.
                Intrinsics.checkNotNullParameter(context, "context");
                V_2 scope = V_2.a;
                F8.e_2 dispatchers = H_2.a;
                // Hands a new ContactSyncJob, built for this context with true, to w_2.x together
                // with the scope object, F8.d_2.c and the flag value 2.
                w_2.x(scope, F8.d_2.c, null, new ContactSyncJob(context, true, null), 2);
                return;
            }
            case 3: {
                l0_2 stateView = (l0_2) _payload;
                // Field l is cleared before drawableStateChanged(), so the recomputed drawable
                // state no longer sees the old value.
                stateView.l = null;
                stateView.drawableStateChanged();
                return;
            }
            case 4: {
                ((Toolbar) _payload).w();
                return;
            }
            case 5: {
                o2.k_2 fragment = (o2.k_2) _payload;
                // Passes k0 to the onDismiss callback held in c0.
                fragment.c0.onDismiss(fragment.k0);
                return;
            }
            case 6: {
                r_2 fragment = (r_2) _payload;
                if (fragment.J != null) {
                    fragment.requireView().getClass();
                }
                return;
            }
            case 7: {
                ((FragmentManager) _payload).executePendingTransactions();
                return;
            }
            case 8: {
                ContactCardFragment contactCardFragment = (ContactCardFragment) _payload;
                Activity activity = contactCardFragment.L();
                // Skips the rebuild when the fragment has no activity or that activity is
                // finishing, so a closing screen is not redrawn.
                if (activity != null && !activity.isFinishing()) {
                    Contact contact = contactCardFragment.contact;
                    // The contact must be loaded at this point. Intrinsics.checkNotNull throws a
                    // NullPointerException otherwise.
                    Intrinsics.checkNotNull(contact);
                    // The sections are rebuilt from the contact and attributes and stored before
                    // updateContent(true) redraws from them.
                    contactCardFragment.state = ContactSections.buildSections(contact, contactCardFragment.attributes);
                    contactCardFragment.updateContent(true);
                }
                return;
            }
            case 9: {
                ClickDispatcher clickDispatcher = (ClickDispatcher) _payload;
                FieldView fieldView = (FieldView) clickDispatcher.target;
                // Acts only on deletable fields that have an editor listener. That listener is
                // cast to KindSectionView, so any other listener type throws.
                if (fieldView.deletable) {
                    contactcard.fields.EditorListener container = fieldView.editorListener;
                    if (container != null) {
                        KindSectionView sectionView = (KindSectionView) container;
                        // The last editor of a required kind is cleared instead of removed.
                        if (sectionView.getEditorCount() == 1 && sectionView.kind.minCount != 0) {
                            fieldView.reset();
                        } else {
                            // The value text is cleared before the view leaves its parent. If the
                            // field is already detached, only the text is cleared.
                            fieldView.value.text = null;
                            ViewGroup viewGroup = (ViewGroup) fieldView.getParent();
                            if (viewGroup != null) {
                                viewGroup.removeView(fieldView);
                            }
                        }
                    }
                }
                return;
            }
            case 10: {
                View view = (View) _payload;
                // Focus is taken first, so onFocusRequested() runs with the view already focused.
                // The payload must be both a View and a FieldEditor.
                view.requestFocus();
                ((FieldEditor) view).onFocusRequested();
                return;
            }
            case 11: {
                ((ContactsAdapter) _payload).reloadContacts();
                return;
            }
            case 12: {
                ((ContactsAdapter) ((MessageHandler) _payload).target).setUpdating(true);
                ContactsAdapter contactsAdapter = (ContactsAdapter) ((MessageHandler) _payload).target;
                synchronized (contactsAdapter) {
                    boolean paused;
                    synchronized (contactsAdapter) {
                        paused = contactsAdapter.dataSource.paused;
                    }
                    // When the data source is paused, this returns before any sorting, flag reset
                    // or change notification.
                    if (paused) return;
                    List items = contactsAdapter.items;
                    Comparator comparator = contactsAdapter.comparator;
                    // Sorting is retried a few times if the comparator fails.
                    if (items != null && (comparator != null && !items.isEmpty())) {
                        // maxAttempts evaluates to 3. A comparator that throws, for example on an
                        // inconsistent ordering, gets up to three tries. After the third failure
                        // the exception is swallowed and the list keeps whatever order it has.
                        int maxAttempts = Math.max(1, 3);
                        int sorted = 0;
                        int attempt = 0;
                        while (sorted == 0 && attempt < maxAttempts) {
                            // A list that has become empty counts as sorted and ends the loop.
                            if (!items.isEmpty()) {
                                try {
                                    Collections.sort(items, comparator);
                                    sorted = 1;
                                } catch (RuntimeException sortFailure) {
                                    sorted = 0;
                                }
                            } else {
                                sorted = 1;
                            }
                            ++attempt;
                        }
                    }
                    // The updating flag is reset and observers are notified only after the sort
                    // attempts, still inside the adapter's lock.
                    contactsAdapter.setUpdating(false);
                    contactsAdapter.notifyDataSetChanged();
                    return;
                }
            }
            case 13: {
                ((pl.pellefen.contactslist.ContactView) _payload).refresh();
                return;
            }
            case 14: {
                ((z1_2) ((E_2) _payload).d).F();
                return;
            }
            case 15: {
                d1_2 service = ((c1_2) _payload).c;
                Context context = ((m0_2) service.a).a;
                // Builds a ComponentName for the measurement service class in the measurement
                // context and hands it to d1_2.O with the service.
                d1_2.O(service, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            }
            case 16: {
                d1_2 service = ((c1_2) ((q_2) _payload).c).c;
                k0_2 scheduler = ((m0_2) service.a).j;
                // As in the other cases, m0_2.k is called on a component right before that
                // component is used. Here the W0_2 action with code 2 is then queued on the
                // scheduler.
                m0_2.k(scheduler);
                scheduler.G(new W0_2(service, 2));
                return;
            }
            case 17: {
                i1_2 backgroundEvent = (i1_2) _payload;
                k1_2 tracker = (k1_2) backgroundEvent.c.c;
                long backgroundedAt = backgroundEvent.a;
                long elapsed = backgroundEvent.b;
                tracker.w();
                m0_2 measurement = (m0_2) tracker.a;
                v5.V_2 log = measurement.i;
                Context context = measurement.a;
                m0_2.k(log);
                log.m.e("Application going to the background");
                b0 state = measurement.h;
                m0_2.i(state);
                // The state flag t is set to true and tracker.d is marked right after the
                // background log line, before any upload work.
                state.t.a(true);
                tracker.w();
                tracker.d = true;
                v5.g_2 config = measurement.g;
                // The timer is only advanced when config.K() is false. It receives the elapsed
                // value from the event and then signals j1_2.a().
                if (!config.K()) {
                    U3.f_2 timer = tracker.f;
                    timer.g(false, false, elapsed);
                    ((j1_2) timer.c).a();
                }
                m0_2.k(log);
                log.l.f(backgroundedAt, "Application backgrounded at: timestamp_millis");
                L0_2 events = measurement.p;
                m0_2.j(events);
                events.w();
                m0_2 eventsOwner = (m0_2) events.a;
                events.u();
                d1_2 service = eventsOwner.r();
                service.w();
                service.u();
                // outdated stays false when service.I() is false. In that case the request below
                // is still sent, and it is skipped only when I() holds and C0() is below 242600.
                boolean outdated = false;
                if (service.I()) {
                    E1_2 utils = ((m0_2) service.a).l;
                    m0_2.i(utils);
                    outdated = utils.C0() < 242600;
                }
                if (!outdated) {
                    d1_2 currentService = eventsOwner.r();
                    currentService.w();
                    currentService.u();
                    // J(true) builds the request, and M() runs a Z0_2 action with code 2 that
                    // carries it on the same service.
                    F1_2 request = currentService.J(true);
                    currentService.M(new Z0_2(currentService, request, 2));
                }
                if (config.J(null, F_2.S0)) {
                    E1_2 utils = measurement.l;
                    m0_2.i(utils);
                    long latency;
                    // When l0 is true for this package, the minimum latency is fixed at 1000 ms.
                    // Otherwise it comes from the config entry F_2.E for the package.
                    if (utils.l0(context.getPackageName(), config.c)) {
                        latency = 1000L;
                    } else {
                        latency = config.E(context.getPackageName(), F_2.E);
                    }
                    m0_2.k(log);
                    log.n.f(latency, "[sgtm] Scheduling batch upload with minimum latency in millis");
                    m0_2.h(measurement.x);
                    measurement.x.A(latency);
                }
                return;
            }
            case 18: {
                z1_2 eventService = (z1_2) _payload;
                // From here the components are built in a fixed order. Each one has y() called
                // before it is stored on the service, and E_2 is the last one assigned.
                eventService.f().w();
                eventService.k = new d0(eventService);
                v5.m_2 database = new v5.m_2(eventService);
                database.y();
                eventService.c = database;
                g0_2 source = eventService.a;
                v5.g_2 config = eventService.h0();
                y_2.h(source);
                config.d = source;
                f1_2 settings = new f1_2(eventService);
                settings.y();
                eventService.i = settings;
                v5.c_2 collector = new v5.c_2(eventService);
                collector.y();
                eventService.f = collector;
                Y_2 reporter = new Y_2(eventService, 1);
                reporter.y();
                eventService.h = reporter;
                p1 sender = new p1(eventService);
                sender.y();
                eventService.e = sender;
                eventService.d = new E_2(eventService);
                // Counters r and s are compared once all components exist. A mismatch is only
                // logged, and initialization still completes.
                if (eventService.r != eventService.s) {
                    eventService.b().f.g("Not all upload components initialized", eventService.r, eventService.s);
                }
                // Flag m is set only after every component has been assigned.
                eventService.m.set(true);
                eventService.b().n.e("UploadController is now fully initialized");
                eventService.f().w();
                v5.m_2 store = eventService.c;
                z1_2.L(store);
                store.O();
                v5.m_2 cleanupStore = eventService.c;
                z1_2.L(cleanupStore);
                cleanupStore.w();
                cleanupStore.x();
                if (cleanupStore.h0()) {
                    v5.E_2 maxAge = F_2.u0;
                    // A maximum age of zero turns the cleanup off.
                    if (((Long) maxAge.a(null)).longValue() != 0L) {
                        SQLiteDatabase sqLiteDatabase = cleanupStore.s0();
                        m0_2 measurement = (m0_2) cleanupStore.a;
                        measurement.n.getClass();
                        // Rows whose timestamp lies further from now than the maximum age, in
                        // either direction, are deleted. For example, with an age of 1000 and now
                        // at 5000, a row at 3500 is removed and a row at 4200 is kept.
                        int deleted = sqLiteDatabase.delete("trigger_uris",
                                "abs(timestamp_millis - ?) > cast(? as integer)",
                                new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxAge.a(null))});
                        if (deleted > 0) {
                            v5.V_2 log = measurement.i;
                            m0_2.k(log);
                            log.n.f(deleted, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // A stored value of 0 means no first-run time exists yet, so the current time is
                // recorded exactly once.
                if (eventService.i.h.a() == 0L) {
                    a0_2 firstRun = eventService.i.h;
                    eventService.d().getClass();
                    firstRun.b(System.currentTimeMillis());
                }
                eventService.F();
                return;
            }
            case 19: {
                m0_2 measurement = (m0_2) _payload;
                E1_2 utils = measurement.l;
                L0_2 events = measurement.p;
                m0_2.i(utils);
                utils.w();
                // Registration only proceeds when D0() returns exactly 1. Any other value only
                // logs a message.
                if (utils.D0() == 1L) {
                    m0_2.j(events);
                    events.w();
                    v5.n_2 pending = events.l;
                    // Any pending object is told to run a() before a new thread with the E0_2
                    // action code 3 starts.
                    if (pending != null) {
                        pending.a();
                    }
                    m0_2.j(events);
                    E0_2 registration = new E0_2(events, 3);
                    new Thread(registration).start();
                } else {
                    v5.V_2 log = measurement.i;
                    m0_2.k(log);
                    log.i.e("registerTrigger called but app not eligible");
                }
                return;
            }
            case 20: {
                m0_2 measurement = (m0_2) ((M_2) _payload).b;
                m0_2.h(measurement.x);
                // Schedules a batch upload with the minimum latency taken from config entry F_2.D.
                measurement.x.A((Long) F_2.D.a(null));
                return;
            }
            default: {
                z5.a_2 wakeLock = (z5.a_2) _payload;
                // The check and release happen under the lock held in field a, so no other code
                // locking a can change the state in between.
                synchronized (wakeLock.a) {
                    if (wakeLock.b()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.j).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.d();
                        // If b() still reports true after d(), c is set to 1 and e() is called.
                        if (wakeLock.b()) {
                            wakeLock.c = 1;
                            wakeLock.e();
                        }
                    }
                }
                return;
            }
        }
    }
}
