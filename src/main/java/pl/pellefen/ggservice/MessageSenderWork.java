/*
 * Background work that checks whether the current profile still has pending updates or snapshot
 * attributes and, if it does, runs a login check with that profile's stored credentials. The
 * profile is found through the holder of a lazily created AppDatabase, and its session state comes
 * from AccountSessionManager. Credentials come from the profiles content provider, and without a
 * usable number and password the work fails. The check's status picks the result. After a passing
 * check the state is read again: Success only if nothing remains, otherwise Retry.
 */
package pl.pellefen.ggservice;

import app.widget.LazyValue;

import app.session.AccountSessionManager;
import app.session.AccountState;
import app.session.LoginCheckListener;

import app.profiles.ProfilesContract;

import profile.AppDatabase;
import profile.Profile;
import profile.ProfileContext;

import continuations.Continuation2;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import com.google.android.gms.internal.measurement.X1_2;
import com.google.android.gms.internal.measurement.v1_2;

import kotlin.jvm.internal.Intrinsics;

import workresults.Failure;
import workresults.Retry;
import workresults.Success;

public final class MessageSenderWork extends CoroutineWorker {
   public MessageSenderWork(Context context, WorkerParameters params) {
      // The application context is passed up, so the worker never holds an Activity context.
      super(context.getApplicationContext(), params);
   }

   @Override
   public final Object doWork(kotlin.coroutines.Continuation continuation) {
      try {
         Context applicationContext = this.getApplicationContext();
         Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
         // Double-checked creation: the second null test inside the lock stops two workers from
         // each building an AppDatabase.
         if (AppDatabase.instance == null) {
            synchronized (AppDatabase.class) {
               if (AppDatabase.instance == null) {
                  AppDatabase.instance = new AppDatabase(applicationContext);
               }
            }
         }

         AppDatabase database = AppDatabase.instance;
         Intrinsics.checkNotNull(database);
         ProfileContext profileContext = (ProfileContext)database.profileHolder().getValue();
         Profile profile;
         long profileId;
         // A null or closed context, or a profile without an id, leaves profileId at 0, and the
         // next check turns that into Failure.
         if (profileContext != null && !profileContext.closed && (profile = profileContext.getProfile()).hasId()) {
            profileId = profile.id;
         } else {
            profileId = 0L;
         }

         if (profileId <= 0L) {
            return new Failure();
         }

         LazyValue sessionFactory = AccountSessionManager.contactsReset;
         Context appContext = this.getApplicationContext();
         Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
         AccountSessionManager accountSessionManager = (AccountSessionManager)sessionFactory.getOrCreate(appContext);
         AccountState state = (AccountState)accountSessionManager.getSession(profileId);
         boolean empty;
         // The emptiness test runs while holding the state object's own monitor.
         synchronized (state) {
            empty = state.pendingUpdates.isEmpty();
         }

         // nothing waiting to be sent
         if (empty && accountSessionManager.snapshotAttributes(profileId).isEmpty()) {
            return new Success();
         }

         Uri uri = ContentUris.withAppendedId(ProfilesContract.CONTENT_URI, profileId);
         // Only the number and password columns of this profile's row are queried; a null cursor
         // or an empty result leaves checker null.
         Cursor cursor = this.getApplicationContext().getContentResolver().query(uri, new String[]{"gg_number", "gg_password"}, null, null, null);
         LoginCheckListener checker = null;
         if (cursor != null) {
            try {
               if (cursor.moveToFirst()) {
                  int numberIndex = cursor.getColumnIndexOrThrow("gg_number");
                  int passwordIndex = cursor.getColumnIndexOrThrow("gg_password");
                  String ggNumber = cursor.getString(numberIndex);
                  byte[] passwordBlob = cursor.getBlob(passwordIndex);
                  // A null blob or an empty password string also leaves checker null, so the work
                  // fails instead of retrying.
                  if (passwordBlob != null) {
                     String password = v1_2.n(passwordBlob);
                     if (password.length() != 0) {
                        Context sessionContext = this.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(sessionContext, "getApplicationContext(...)");
                        Intrinsics.checkNotNull(ggNumber);
                        checker = new LoginCheckListener(sessionContext, ggNumber, password, true, profileId);
                     }
                  }
               }
            } catch (Throwable error) {
               try {
                  throw error;
               } finally {
                  X1_2.k(cursor, error);
               }
            }
            cursor.close();
         }

         if (checker == null) {
            return new Failure();
         }

         // Status ordinal 0 goes on to the recheck below, ordinal 1 gives Failure, and any other
         // ordinal, for example 2, gives Retry.
         int ordinal = checker.performCheck().checkStatus.ordinal();
         if (ordinal != 0) {
            if (ordinal != 1) {
               return new Retry();
            }
            return new Failure();
         }

         // The session is fetched again after the check; if updates or attributes remain, Retry
         // asks for the work to run again later.
         AccountState stateAfterCheck = (AccountState)accountSessionManager.getSession(profileId);
         boolean emptyAfterCheck;
         synchronized (stateAfterCheck) {
            emptyAfterCheck = stateAfterCheck.pendingUpdates.isEmpty();
         }

         if (emptyAfterCheck && accountSessionManager.snapshotAttributes(profileId).isEmpty()) {
            return new Success();
         }
         return new Retry();
      } catch (Throwable error) {
         throw rethrowUnchecked(error);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
