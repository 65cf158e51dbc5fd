/*
 * Coroutine job that syncs the current profile's contact list against the writable local database.
 * invoke runs a fresh copy of the job, built by m, through invokeSuspend. invokeSuspend lazily
 * builds the AppDatabase singleton and returns early when there is no profile or the profile has
 * no id. Otherwise it reads a version through the g4_2 helper and runs the c and l steps on one
 * shared SyncRequest. Each step is gated by fullSync, the d check and the HTTP codes in
 * SyncResult, and the contactsManager pause set for version 0 is lifted in finally.
 */
package app.contactlist;

import T7.Unit;

import Y7.Continuation;

import a8.SuspendLambda;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.cache.db.GgDatabaseHelper;
import app.contacts2.ContactsManager;

import com.google.android.gms.internal.ads.g4_2;
import com.google.android.gms.internal.measurement.X1_2;

import app.functions.Function2;

import java.net.HttpURLConnection;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;

import profile.AppDatabase;
import profile.Profile;
import profile.ProfileContext;

import sync.SyncRequest;

import y8.u_2;

/**
 * Synchronises the contact list of the current profile with the server.
 */
public final class ContactSyncJob extends SuspendLambda implements Function2 {
    public final Context context;
    public final boolean fullSync;

    /**
     * The arity 2 matches the two arguments that invoke receives.
     */
    public ContactSyncJob(Context context, boolean fullSync, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.fullSync = fullSync;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a new job built by m, keeping context and fullSync but using the
        // continuation passed in.
        return ((ContactSyncJob) m((Continuation) obj2, (u_2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Continuation continuation, Object obj) {
        return new ContactSyncJob(this.context, this.fullSync, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        X1_2.A(obj);
		Context context = this.context;
		g4_2 controller = new g4_2();
		Context appContext = context.getApplicationContext();
		controller.c = appContext;
		boolean fullSync = this.fullSync;
		Context context2 = appContext;
		Intrinsics.checkNotNullParameter(context2, "context");
		// Double-checked locking: the unlocked test skips the monitor once the instance exists.
		// The locked test stops two threads that both saw null from each creating one.
		if (AppDatabase.instance == null) {
			Class cls = AppDatabase.class;
			synchronized (cls) {
				if (AppDatabase.instance == null) {
					AppDatabase.instance = new AppDatabase(context2);
				}
			}
		}
		AppDatabase companion = AppDatabase.instance;
		Intrinsics.checkNotNull(companion);
        ProfileContext currentProfileContext = (ProfileContext) companion.getHolder().profileContext;
		Profile profile = null;
		if (currentProfileContext != null) {
			profile = currentProfileContext.getProfile();
		}
		// Without a profile that has an id, nothing is synced and contactsManager is never
		// touched.
		if (profile != null && profile.hasId()) {
			ContactsManager contactsManager = currentProfileContext.getClient();
			try {
				SQLiteDatabase db = ((GgDatabaseHelper) GgDatabaseHelper.migrationLock.getOrCreate(context2)).getWritableDatabase();
				controller.a_4 = profile.id;
				int ggNumber = profile.number;
				controller.b = g4_2.f(db);
				// A version of -1 records a reason string and skips every request; finally still
				// runs.
				if (controller.b == -1) {
					controller.d = "Profile (mContactListVersion)";
				} else {
					if (controller.b == 0) {
						contactsManager.setPaused(true);
					}
					SyncRequest syncRequest = new SyncRequest(context2, controller.a_4, ggNumber, controller.b);
					// With fullSync the c step always runs; otherwise it runs only when d returns
					// true.
					if (fullSync || controller.d(db, syncRequest)) {
						SyncResult existing = controller.c(db, syncRequest);
						// on a conflict the state is refreshed and the request is retried once
						if (existing != null && existing.httpCode == HttpURLConnection.HTTP_CONFLICT) {
							if (!controller.d(db, syncRequest)) {
								return Unit.INSTANCE;
							}
							existing = controller.c(db, syncRequest);
						}
						// A null result, 200 or 404 goes on to the l step; any other code, for
						// example 500, ends the job.
						if (existing != null && existing.httpCode != 200 && existing.httpCode != 404) {
							return Unit.INSTANCE;
						}
						SyncResult deletedContacts = controller.l(db, syncRequest);
						// The l step is retried once on 409, and only if d passes again; the
						// second result is not checked.
						if (deletedContacts != null && deletedContacts.httpCode == HttpURLConnection.HTTP_CONFLICT && controller.d(db, syncRequest)) {
							deletedContacts = controller.l(db, syncRequest);
						}
					}
				}
                return Unit.INSTANCE;
			} catch (JSONException e) {
                // A JSONException from any step stores "JSON" in controller.d and ends the job
                // without rethrowing.
                controller.d = "JSON";
                return Unit.INSTANCE;
			} finally {
				// Runs on every exit from the try, so the pause set for version 0 is always
				// cleared.
				contactsManager.setPaused(false);
			}
		} else {
			return Unit.INSTANCE;
		}
    }
}
