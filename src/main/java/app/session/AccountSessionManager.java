/*
 * Keeps one AccountState per profile id and routes profile-level operations to it; getInstance
 * obtains the manager through the static holder, and each method looks up the state by id and
 * casts it. Revision updates go straight to the running GGService when its protocol status is not
 * 1. Otherwise they are merged into the state's pending list under the state's own lock, and the
 * background sender is scheduled. drainPendingUpdates later takes that list under the same lock.
 * The manager subscribes to the default EventBus when built, so an ActiveProfileChangedEvent
 * resets the old profile's sync marker.
 */
package app.session;

import android.content.Context;
import android.content.Intent;

import de.greenrobot.event.EventBus;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import app.init.ChannelDefaults;
import app.util4.AppHelpers;
import events.ActiveProfileChangedEvent;
import events.ProfileRenamedEvent;
import kotlin.jvm.internal.Intrinsics;
import pl.pellefen.ggservice.GGService;
import profile.Profile;

public final class AccountSessionManager extends SessionMap {
    public final Context appContext;
    public final AtomicLong serverTimeOffset;

    public GGService ggService;

    /**
     * One ContactsDbReset built from ContextFactory.FACTORY; the four LazyValue fields below all
     * refer to this same object.
     */
    public static final ContactsDbReset contactsReset = new ContactsDbReset(ContextFactory.FACTORY, 1);
    public static final app.widget.LazyValue<AccountSessionManager> holder = contactsReset, factory = contactsReset,
            provider = contactsReset, HOLDER = contactsReset;

    /**
     * Delegates to holder.get, so every caller goes through the one static holder.
     */
    public static AccountSessionManager getInstance(Context context) {
        return holder.get(context);
    }

    public AccountSessionManager(Context context) {
        super(3);
        // Only the application context is stored; it is used later to start the service and by
        // each AccountState.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        this.appContext = applicationContext;
        this.serverTimeOffset = new AtomicLong();
        // Registration makes onEvent receive ActiveProfileChangedEvent posts.
        EventBus.getDefault().register(this);
    }

    public final boolean isConnected(long j) {
        // State 2 is the only value counted as connected; 0 and 1 are not.
        return (byte) ((AccountState) this.getSession(j)).connectionState.get() == 2;
    }

    public final void queueRevisionById(long longId, long longId2, long revision) {
        AccountState session1 = (AccountState) getSession(longId);
        // A status that normalizes to 1 is handled as if there were no service, so the update
        // falls through to the queue.
        GGService ggService1 = session1.service.ggService;
        // Hand the update to the running service, otherwise keep it for the background sender.
        if (ggService1 != null && AppHelpers.normalizeType(ggService1.getGgProtocol().lastStatus) != 1) {
            GGService.scheduleShutdown(ggService1);
            // Message code 33 carries the id and the revision as a two-element Long array.
            ggService1.postMessage(new Long[]{Long.valueOf(longId2), Long.valueOf(revision)}, 33, 0, 0);
        } else {
            // The lock is the state object itself, the same one drainPendingUpdates takes, so no
            // update is lost between the search and the add.
            synchronized (session1) {
                Iterator iterator1 = session1.pendingUpdates.iterator();
                Intrinsics.checkNotNullExpressionValue(iterator1, "iterator(...)");
                PendingRequest obj = null;
                while (true) {
                    if (!iterator1.hasNext()) {
                        break;
                    }
                    Object next1 = iterator1.next();
                    Intrinsics.checkNotNullExpressionValue(next1, "next(...)");
                    PendingRequest pendingUpdate = (PendingRequest) next1;
                    // Entries are matched by longId, so through this method one id keeps at most
                    // one pending entry.
                    if (pendingUpdate.longId == longId2) {
                        obj = pendingUpdate;
                        break;
                    }
                }
                // A new id gets its own entry. An existing entry is only raised, by unsigned
                // comparison: holding 5, a revision of 7 replaces it and 3 is dropped, and a
                // negative value counts as larger than any positive one.
                if (obj == null) {
                    PendingRequest pendingRequest1 = new PendingRequest(longId2);
                    pendingRequest1.text = revision;
                    session1.pendingUpdates.add(pendingRequest1);
                } else if (Long.compareUnsigned(revision, obj.text) > 0) {
                    obj.text = revision;
                }
            }
            // Called outside the lock; it enqueues work only if this profile is the active one.
            session1.scheduleMessageSender();
        }
    }

    /**
     * Same flow as queueRevisionById but keyed by the int i: the service gets code 32 with i as an
     * argument, and pending entries are matched on intId.
     */
    public final void queueRevisionByType(int i, long longId, long revision) {
        AccountState session1 = (AccountState) getSession(longId);
        GGService ggService1 = session1.service.ggService;
        if (ggService1 != null && AppHelpers.normalizeType(ggService1.getGgProtocol().lastStatus) != 1) {
            GGService.scheduleShutdown(ggService1);
            ggService1.postMessage(revision, 32, i, 0);
        } else {
            synchronized (session1) {
                Iterator iterator1 = session1.pendingUpdates.iterator();
                Intrinsics.checkNotNullExpressionValue(iterator1, "iterator(...)");
                PendingRequest obj = null;
                while (true) {
                    if (!iterator1.hasNext()) {
                        break;
                    }
                    Object next1 = iterator1.next();
                    Intrinsics.checkNotNullExpressionValue(next1, "next(...)");
                    PendingRequest pendingUpdate = (PendingRequest) next1;
                    if (pendingUpdate.intId == i) {
                        obj = pendingUpdate;
                        break;
                    }
                }
                if (obj == null) {
                    PendingRequest pendingRequest1 = new PendingRequest(i);
                    pendingRequest1.text = revision;
                    session1.pendingUpdates.add(pendingRequest1);
                } else if (Long.compareUnsigned(revision, obj.text) > 0) {
                    obj.text = revision;
                }
            }
            session1.scheduleMessageSender();
        }
    }

    public final void setConnectionState(long j, byte b) {
        AccountState session1 = (AccountState) getSession(j);
        // getAndSet returns the previous value, so setting the same state again posts nothing;
        // only a real change updates byteZeroFlow and posts a ProfileRenamedEvent for this
        // profile.
        if (session1.connectionState.getAndSet(b) != b) {
            ChannelDefaults.byteZeroFlow.setValue(Byte.valueOf(b));
            EventBus.getDefault().post(new ProfileRenamedEvent(session1.profileId));
        }
    }

    public final void updateSyncMarker(long j, long j2) {
        AccountState session1 = (AccountState) getSession(j);
        synchronized (session1) {
            // The marker only moves forward: holding 100, a value of 90 is ignored and 120 is
            // stored. onEvent is the one place that sets it back to 0.
            if (j2 > session1.syncMarker) {
                session1.syncMarker = j2;
            }
        }
    }

    public final void onProfileActivated(Profile profile) {
        Context context = this.appContext;
        Intrinsics.checkNotNullParameter(profile, "profile");
        // Profiles without an id are ignored.
        if (profile.hasId()) {
            byte b = (byte) ((AccountState) this.getSession(profile.id)).connectionState.get();
            // States 0 and 1 start the service with action code 35 and the profile's description.
            // State 2 asks the running service to send a user action. Any other value does
            // nothing.
            if (b != 1 && b != 0) {
                if (b != 2) {
                    return;
                }
                Intent intent1 = new Intent(context, GGService.class);
                intent1.putExtra("sendUserAction", true);
                context.startService(intent1);
                return;
            }
            Intrinsics.checkNotNullParameter(context, "context");
            ServiceLauncher.updateDescriptionAndStartService(context, profile, (byte) 35, profile.description, Boolean.TRUE);
        }
    }

    public final void onEvent(ActiveProfileChangedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        long oldProfileId = event.oldProfileId;
        // Ids of zero or below mean there was no previous profile, so nothing is reset.
        if (oldProfileId <= 0L) {
            return;
        }
        AccountState accountState = (AccountState) getSession(oldProfileId);
        // Written under the session lock, the same one updateSyncMarker holds.
        synchronized (accountState) {
            accountState.syncMarker = 0L;
        }
        // Set after the lock is released; the field is volatile, so readers see it without
        // locking.
        accountState.ready = true;
    }

    @Override
    public final Object create(long key) {
        return new AccountState(this, key);
    }

    public final ArrayList drainPendingUpdates(long j) {
        AccountState state = (AccountState) getSession(j);
        synchronized (state) {
            ArrayList pending = state.pendingUpdates;
            // The swap hands the caller the whole old list to own, and later queue calls fill a
            // fresh one; a state with nothing queued returns an empty list.
            state.pendingUpdates = new ArrayList();
            return pending;
        }
    }

    public final TreeMap snapshotAttributes(long j) {
        ConcurrentHashMap attributes = ((AccountState) getSession(j)).attributes;
        Intrinsics.checkNotNullParameter(attributes, "<this>");
        // The copy is sorted by the keys' natural order, so keys must be mutually Comparable;
        // later changes to attributes do not reach it.
        return new TreeMap(attributes);
    }

    public final AccountState getState(long j) {
        return (AccountState) getSession(j);
    }

    public final int nextRequestId(long j) {
        // The counter starts at 0, so the first id for a profile is 1; ids are per profile and
        // this class never resets them.
        return ((AccountState) getSession(j)).requestCounter.incrementAndGet();
    }
}
