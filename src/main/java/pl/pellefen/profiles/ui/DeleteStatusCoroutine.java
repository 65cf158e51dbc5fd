/*
 * Removes every status description under one profile whose value equals a given string. It gets
 * the shared AppDatabase, creating it on first use, and takes the content resolver from that
 * database's holder. It first collects the matching row ids through a query, and only after the
 * cursor is finished does it delete the rows one by one by id. Duplicate rows with the same value
 * are all removed, and no match means no delete call.
 */
package pl.pellefen.profiles.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import T1.e_2;

import app.profiles.ProfilesContract;

import profile.AppDatabase;

import com.google.android.gms.internal.measurement.X1_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import a8.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class DeleteStatusCoroutine extends SuspendLambda implements Function2 {
    public final Context context;
    public final long profileId;
    public final String value;

    public DeleteStatusCoroutine(Context context, long profileId, String value, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.profileId = profileId;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        DeleteStatusCoroutine coroutine = (DeleteStatusCoroutine) m((Continuation) completion, (CoroutineScope) scope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation m(Continuation continuation, Object coroutineScope) {
        return new DeleteStatusCoroutine(this.context, this.profileId, this.value, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        X1_2.A(result);
        Context appContext = this.context;
        // Double-checked creation: the second test inside the lock stops two threads that both saw
        // null from building two databases.
        if (AppDatabase.instance == null) {
            synchronized (AppDatabase.class) {
                if (AppDatabase.instance == null) {
                    AppDatabase.instance = new AppDatabase(appContext);
                }
            }
        }
        AppDatabase database = AppDatabase.instance;
        Intrinsics.checkNotNull(database);
        e_2 holder = database.holder;
        long profileId = this.profileId;
        String[] selectionArgs = {this.value};
        holder.getClass();
        // For profile 42 this gives the content URI followed by "42/status_descriptions/". The
        // delete calls below reuse this same URI.
        Uri uri = Uri.withAppendedPath(ProfilesContract.CONTENT_URI, profileId + "/status_descriptions/");
        String[] projection = {"_id"};
        ArrayList<Long> ids = new ArrayList<>();
        // Only the id column is requested, and the rows are filtered by exact value through the
        // bound argument.
        Cursor cursor = ((ContentResolver) holder.b).query(uri, projection, "value = ?", selectionArgs, null);
        // A null cursor leaves the id list empty, so the loop below deletes nothing.
        if (cursor != null) {
            try {
                int columnIndex = cursor.getColumnIndexOrThrow("_id");
                while (cursor.moveToNext()) {
                    ids.add(Long.valueOf(cursor.getLong(columnIndex)));
                }
            } catch (Throwable error) {
                // closes the cursor and rethrows
                try {
                    throw error;
                } finally {
                    X1_2.k(cursor, error);
                }
            }
            // Closed before the deletes start, so no cursor is open while the same table is being
            // changed.
            cursor.close();
        }
        int size = ids.size();
        int i = 0;
        while (i < size) {
            String[] idArgs = new String[1];
            Object id = ids.get(i);
            i++;
            // Each id becomes a bound string argument, giving one delete call per row. For
            // example, ids 7 and 9 lead to deletes with "7" and then "9".
            idArgs[0] = String.valueOf(((Number) id).longValue());
            ((ContentResolver) holder.b).delete(uri, "_id = ?", idArgs);
        }
        return Unit.INSTANCE;
    }
}
