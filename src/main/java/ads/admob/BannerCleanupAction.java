/*
 * A coroutine body that hides a fragment's banner. apply builds a fresh copy bound to the given
 * completion and runs its body at once with Unit, so each launch works on its own instance that
 * shares only the fragment.
 */
package ads.admob;

import com.google.android.gms.internal.measurement.X1_2;

import concurrency.CoroutineScope;
import continuations.Continuation2;
import coroutines.SuspendLambda;
import app.functions.BiFunction;
import types.Unit;

public final class BannerCleanupAction extends SuspendLambda implements BiFunction {
  public final BannerFragment fragment;

  public BannerCleanupAction(BannerFragment bannerFragment, Continuation2 completion) {
    super(2, completion);
    fragment = bannerFragment;
  }

  @Override
  public final Object apply(Object scope, Object completion) {
    // The scope is cast but not kept; create ignores it and copies only the fragment.
    return ((BannerCleanupAction)create((Continuation2) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation2 create(Continuation2 completion, Object value) {
    return new BannerCleanupAction(fragment, completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    X1_2.A(result);
    // This is the only effect of the body, and it always completes with Unit.
    fragment.hideBanner();
    return Unit.INSTANCE;
  }
}
