/*
 * A coroutine body that starts a rewarded-ad load from a bundle's context and callback together
 * with an ad unit id and request. Each run works on a fresh copy made by create. The body returns
 * Unit right after handing these values to fd.a, and the loaded state appears later in the
 * bundle's flow through its RewardedAdCallback.
 */
package ads.admob;

import android.content.Context;

import com.google.android.gms.internal.ads.fd;
import com.google.android.gms.internal.measurement.X1_2;

import concurrency.CoroutineScope;
import continuations.Continuation2;
import coroutines.SuspendLambda;
import app.functions.BiFunction;
import holders.AdStateBundle;
import requests.AdRequest;
import types.Unit;

public final class RewardedAdLoadAction extends SuspendLambda implements BiFunction {
  public final AdStateBundle state;
  public final String adUnitId;
  public final AdRequest adRequest;

  public RewardedAdLoadAction(AdStateBundle state, String adUnitId, AdRequest adRequest, Continuation2 completion) {
    super(2, completion);
    this.state = state;
    this.adUnitId = adUnitId;
    this.adRequest = adRequest;
  }

  @Override
  public final Object apply(Object scope, Object completion) {
    return ((RewardedAdLoadAction)create((Continuation2) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation2 create(Continuation2 completion, Object value) {
    // The incoming value is ignored; the copy keeps the same bundle, unit id and request and takes
    // the new completion.
    String adUnitId = this.adUnitId;
    AdRequest adRequest = this.adRequest;
    return new RewardedAdLoadAction(state, adUnitId, adRequest, completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    X1_2.A(result);
    AdStateBundle state = this.state;
    Context context = (Context) state.context;
    // The bundle's context and callback must be a Context and a RewardedAdCallback, otherwise
    // these casts throw ClassCastException; NativeAdLoader sets the callback to that type.
    RewardedAdCallback callback = (RewardedAdCallback) state.callback;
    fd.a(context, adUnitId, this.adRequest, callback);
    return Unit.INSTANCE;
  }
}
