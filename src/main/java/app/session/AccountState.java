/*
 * Holds the live state of one profile's session: connection state, a request counter, an attribute
 * map, listeners and a list of revision updates waiting to be sent. AccountSessionManager creates
 * it and reads or writes these fields; pendingUpdates and syncMarker are written while holding
 * this object's monitor. Both methods act only when the profile in AppDatabase's profile state is
 * this one, and they first create the database if it does not exist yet.
 */
package app.session;

import android.content.Context;

import com.google.android.gms.internal.measurement.u2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkManager;
import kotlin.jvm.internal.Intrinsics;
import pl.pellefen.ggservice.MessageSenderWork;
import profile.AppDatabase;
import profile.Profile;

public final class AccountState {
    public final AccountSessionManager service;
    public final long profileId;

    /**
     * Wall-clock time in milliseconds when the state was built.
     */
    public final long createdAt;
    public final AtomicInteger requestCounter;
    public final ConcurrentHashMap attributes;
    /**
     * Not final: drainPendingUpdates replaces it with a new list, so code must read the field
     * under this object's lock rather than keep a reference to the list.
     */
    public ArrayList pendingUpdates;
    public final CopyOnWriteArrayList listeners;
    /**
     * Starts true and is set to true again when an ActiveProfileChangedEvent names this profile as
     * the old one.
     */
    public volatile boolean ready;
    /**
     * Holds a byte-sized code; AccountSessionManager treats 2 as connected and starts the service
     * from 0 or 1.
     */
    public final AtomicInteger connectionState;

    public volatile long syncMarker;

    public AccountState(AccountSessionManager service, long j) {
        this.service = service;
        this.profileId = j;
        this.createdAt = System.currentTimeMillis();
        this.requestCounter = new AtomicInteger();
        this.attributes = new ConcurrentHashMap();
        this.pendingUpdates = new ArrayList();
        this.listeners = new CopyOnWriteArrayList();
        this.ready = true;
        this.connectionState = new AtomicInteger(0);
    }

    public final void refreshProfile() {
        Context requireContext = this.service.appContext;
        Intrinsics.checkNotNullParameter(requireContext, "context");
        // Double-checked creation under the AppDatabase class lock, so concurrent callers end up
        // with a single instance.
        if (AppDatabase.instance == null) {
            synchronized (AppDatabase.class) {
                if (AppDatabase.instance == null) {
                    AppDatabase.instance = new AppDatabase(requireContext);
                }
            }
        }
        AppDatabase database = AppDatabase.instance;
        Intrinsics.checkNotNull(database);
        Profile activeProfile1 = (Profile) database.getProfileState().getValue();
        // Only the active profile may start the service; for any other profile this does nothing.
        if (activeProfile1 != null && activeProfile1.hasId() && activeProfile1.id == this.profileId) {
            try {
                Context appContext = this.service.appContext;
                Intrinsics.checkNotNullParameter(appContext, "context");
                ServiceLauncher.updateDescriptionAndStartService(appContext, activeProfile1, (byte) 35, activeProfile1.description, Boolean.TRUE);
            } catch (IllegalStateException e) {
                // If starting the service throws IllegalStateException, a job is scheduled
                // instead, with true as its flag.
                ServiceLauncher.scheduleJob(this.service.appContext, true);
            }
        }
    }

    public final void scheduleMessageSender() {
        Context requireContext = this.service.appContext;
        Intrinsics.checkNotNullParameter(requireContext, "context");
        if (AppDatabase.instance == null) {
            synchronized (AppDatabase.class) {
                if (AppDatabase.instance == null) {
                    AppDatabase.instance = new AppDatabase(requireContext);
                }
            }
        }
        AppDatabase database = AppDatabase.instance;
        Intrinsics.checkNotNull(database);
        Profile activeProfile2 = (Profile) database.getProfileState().getValue();
        if (activeProfile2 != null && activeProfile2.hasId() && activeProfile2.id == this.profileId) {
            Context appContext = this.service.appContext;
            Intrinsics.checkNotNullParameter(appContext, "context");
            // Enqueue the message sender as unique expedited work.
            OneTimeWorkRequest workRequest1 = new OneTimeWorkRequest.Builder(MessageSenderWork.class)
                    .setConstraints(new Constraints(NetworkType.CONNECTED, false, false, false, false))
                    .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    .build();
            // KEEP leaves work named MessageSender that is already queued or running in place and
            // drops this request, so repeated calls do not stack senders; the work waits for a
            // connected network.
            WorkManager.getInstance(appContext).enqueueUniqueWork("MessageSender", ExistingWorkPolicy.KEEP, workRequest1);
        }
    }
}
