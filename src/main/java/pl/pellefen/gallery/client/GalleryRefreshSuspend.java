/*
 * Suspend-lambda body with the same steps as GalleryLoadSuspend: it wraps an ApiResponse and
 * returns the result of its load(). invoke creates a copy tied to the passed continuation and runs
 * invokeSuspend on it right away. A failed input is rethrown before load() is called.
 */
package pl.pellefen.gallery.client;

import com.google.android.gms.internal.measurement.ThrowOnFailure;

import continuations.ContinuationCallback;

import functions.TwoArgFunction;

import httpclient.ApiResponse;

import scopes.ConsentScope;

import suspendsupport.SuspendingBlock;

import units.UnitValue;

public final class GalleryRefreshSuspend extends SuspendingBlock
        implements TwoArgFunction {

    public final ApiResponse api;

    public GalleryRefreshSuspend(final ApiResponse api, final ContinuationCallback cont) {
        super(2, cont);
        this.api = api;
    }

    @Override
    public Object invoke(final Object scope, final Object continuation) {
        final ConsentScope consentScope = (ConsentScope) scope;
        return ((GalleryRefreshSuspend) create((ContinuationCallback) continuation, consentScope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public ContinuationCallback create(final ContinuationCallback continuation, final Object o) {
        // Each copy keeps the same api, and the scope object passed in is not used.
        return new GalleryRefreshSuspend(api, continuation);
    }

    @Override
    public Object invokeSuspend(final Object resultCompleted) {
        ThrowOnFailure.throwOnFailure(resultCompleted);
        return api.load();
    }
}
