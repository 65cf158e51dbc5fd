/*
 * A coroutine body that starts an interstitial load for one activity, ad unit id and request. The
 * loader's callback receives the outcome and writes it into the loader's state flow. invokeSuspend
 * returns Unit as soon as the load call returns and does not wait for a result.
 */
package ads.admob;

import android.app.Activity;

import com.google.android.gms.internal.measurement.X1_2;

import adapi.InterstitialAd;
import concurrency.CoroutineScope;
import continuations.Continuation2;
import coroutines.SuspendLambda;
import app.functions.BiFunction;
import app.support.AdLoaderHolder;
import requests.AdRequest;
import types.Unit;

public final class InterstitialLoadAction extends SuspendLambda implements BiFunction {
    public final Activity activity;
    public final String adUnitId;
    public final AdRequest adRequest;
    public final AdLoaderHolder loader;

    public InterstitialLoadAction(Activity activity, String adUnitId, AdRequest adRequest, AdLoaderHolder loader, Continuation2 completion) {
        super(2, completion);
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.loader = loader;
    }

    @Override
    public final Object apply(Object scope, Object completion) {
        // Each invocation runs on a new copy made by create, so the stored fields are shared but
        // no per-run state is.
        return ((InterstitialLoadAction)create((Continuation2)completion, (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 completion, Object value) {
        AdRequest adRequest = this.adRequest;
        AdLoaderHolder loader = this.loader;
        // The incoming value is ignored; the new instance gets the same activity, unit id, request
        // and loader together with the new completion.
        return new InterstitialLoadAction(activity, adUnitId, adRequest, loader, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        X1_2.A(obj);
        // The loader's callback must be an InterstitialAdCallback, or this cast throws
        // ClassCastException before any load begins.
        InterstitialAdCallback callback = (InterstitialAdCallback) loader.callback;
        InterstitialAd.load(activity, adUnitId, adRequest, callback);
        // Completing with Unit only means the request was handed off; success or failure shows up
        // later as a state on the loader's flow.
        return Unit.INSTANCE;
    }
}
