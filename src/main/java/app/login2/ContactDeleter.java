/*
 * Deletes one row of the profiles content provider inside a two-argument suspend lambda. apply
 * builds a fresh copy bound to the given continuation, and invokeSuspend runs the delete once and
 * completes with Unit.
 */
package app.login2;

import coroutines.Continuation;

import lang.Unit;

import suspend.SuspendLambda;

import app.functions.BiFunction;
import app.profiles.ProfilesContract;

import scopes.ConsentScope;

import com.google.android.gms.internal.measurement.ThrowOnFailure;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.SQLException;

public final class ContactDeleter extends SuspendLambda implements BiFunction {
    public final ContentResolver resolver;
    public final long contactId;

    public ContactDeleter(ContentResolver contentResolver, long j, Continuation continuation) {
        super(2, continuation);
        this.resolver = contentResolver;
        this.contactId = j;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // The scope comes first and the continuation second; create copies the resolver and id, so
        // each call runs on its own instance.
        return ((ContactDeleter) create((Continuation) obj2, (ConsentScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ContactDeleter(this.resolver, this.contactId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ThrowOnFailure.throwOnFailure(obj);
        try {
            // The id becomes the last path segment, so id 42 targets CONTENT_URI/42; an
            // SQLException is caught, so the lambda still returns Unit.
            this.resolver.delete(ContentUris.withAppendedId(ProfilesContract.CONTENT_URI, this.contactId), null, null);
        } catch (SQLException unused) {
        }
        return Unit.INSTANCE;
    }
}
