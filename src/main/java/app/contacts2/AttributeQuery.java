/*
 * Loads a contact's attributes of the given type ids as a resumable step that a coroutine launcher
 * runs. apply builds a fresh copy bound to the passed continuation and runs it at once.
 * invokeSuspend queries the contact's attributes URI with the store's projection and a selection
 * built from the ids, then hands the cursor to AttributeStore.readAttributes. An empty id array, a
 * contact without a row id, or a null or empty result each yield an empty list.
 */
package app.contacts2;

import android.database.Cursor;
import android.net.Uri;

import com.google.android.gms.internal.measurement.ThrowOnFailure;

import app.continuation.SuspendBlock;
import app.coroutine.ConsentScope;
import app.functions.TwoArgFunction;
import app.provider.ProviderRegistry;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Arrays;

public final class AttributeQuery extends SuspendBlock implements TwoArgFunction {
    public final Contact contact;
    public final int[] ids;

    @Override
    public final Object apply(Object p1, Object p3) {
        // create ignores the scope argument, so the copy carries only the continuation.
        return ((AttributeQuery) create((Continuation) p3, (ConsentScope) p1)).invokeSuspend(Unit.INSTANCE);
    }

    public AttributeQuery(AttributeStore store, Contact contact, int[] ids, Continuation completion) {
        super(2, completion);
        this.store = store;
        this.contact = contact;
        this.ids = ids;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new AttributeQuery(this.store, this.contact, this.ids, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object attributes;
        ThrowOnFailure.throwOnFailure(result);
        int[] idArr = this.ids;
        // The selection is built from copies, so the ids array held by this step is not passed on.
        int[] typeIds = Arrays.copyOf(idArr, idArr.length);
        AttributeStore store2 = this.store;

        if (typeIds.length == 0) {
            return new ArrayList(0);
        }
        String selection = ProviderRegistry.buildSelection(Arrays.copyOf(typeIds, typeIds.length));
        Contact contact2 = this.contact;

        Uri uri = contact2.getAccountUri();

        if (uri == null) {
            attributes = new ArrayList(0);
        } else {
            System.currentTimeMillis();
            Cursor cursor = store2.resolver.query(uri, AttributeStore.PROJECTION, selection, null, null);
            if (cursor != null) {
                Object parsed;
                try {
                    // If reading fails, the cursor and the error go to closeSuppressed and the
                    // error is rethrown. On success the cursor is closed after reading.
                    parsed = store2.readAttributes(contact2, cursor);
                } catch (Throwable parseError) {
                    try {
                        throw parseError;
                    } finally {
                        ThrowOnFailure.closeSuppressed(cursor, parseError);
                    }
                }
                cursor.close();
                attributes = parsed;
            } else {
                attributes = null;
            }
            if (attributes == null) {
                attributes = new ArrayList(0);
            }
        }
        return attributes;
    }

    public final AttributeStore store;
}
