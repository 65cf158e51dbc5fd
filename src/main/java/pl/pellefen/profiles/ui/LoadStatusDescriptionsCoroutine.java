/*
 * Reads every non-empty status description stored for one profile and returns them as the
 * coroutine's result. It builds the profile's status_descriptions URI from its id and queries it
 * through the resolver in the e_2 holder. It gathers the "value" column in cursor order and passes
 * the list to U7.l_2.A0.
 */
package pl.pellefen.profiles.ui;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;

import T1.e_2;

import app.profiles.ProfilesContract;

import profile.Profile;

import com.google.android.gms.internal.measurement.X1_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import a8.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadStatusDescriptionsCoroutine extends SuspendLambda implements Function2 {
    public final e_2 resolver;
    public final Profile profileRef;

    public LoadStatusDescriptionsCoroutine(e_2 resolver, Profile profile,
            Continuation continuation) {
        super(2, continuation);
        this.resolver = resolver;
        this.profileRef = profile;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadStatusDescriptionsCoroutine) m((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Continuation continuation, Object coroutineScope) {
        return new LoadStatusDescriptionsCoroutine(this.resolver, this.profileRef, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        X1_2.A(result);
        long profileId = this.profileRef.id;
        e_2 holder = this.resolver;
        holder.getClass();
        // For profile id 42 this gives the content URI followed by "/42/status_descriptions", with
        // no trailing slash.
        Uri uri = Uri.withAppendedPath(ContentUris.withAppendedId(ProfilesContract.CONTENT_URI, profileId), "status_descriptions");
        ArrayList<String> list = new ArrayList<>();
        // A null projection asks for all columns; only "value" is read, and a missing column
        // throws from getColumnIndexOrThrow.
        Cursor cursor = ((ContentResolver) holder.b).query(uri, null, null, null, null);
        if (cursor != null) {
            try {
                int columnIndex = cursor.getColumnIndexOrThrow("value");
                while (cursor.moveToNext()) {
                    String value = cursor.getString(columnIndex);
                    // Null and empty strings are skipped. For example, rows "a", null, "" and "b"
                    // give the list ["a", "b"].
                    if (value != null && value.length() != 0) {
                        list.add(value);
                    }
                }
            } catch (Throwable error) {
                // closes the cursor and rethrows
                try {
                    throw error;
                } finally {
                    X1_2.k(cursor, error);
                }
            }
            cursor.close();
        }
        // A null cursor leaves the list empty, so A0 then receives an empty list.
        return U7.l_2.A0(list);
    }
}
