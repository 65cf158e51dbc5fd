/*
 * A coroutine body that reveals a fragment's banner layout once an ad view exists. apply creates a
 * fresh copy tied to the completion and runs it immediately, in the same way as
 * BannerCleanupAction.
 */
package ads.admob;

import android.view.View;

import com.google.android.gms.internal.measurement.X1_2;

import banners.BannerCallbacks;
import kotlin.jvm.internal.Intrinsics;
import concurrency.CoroutineScope;
import continuations.Continuation2;
import coroutines.SuspendLambda;
import app.functions.BiFunction;
import screens.BannerTarget;
import types.Unit;

public final class BannerShowAction extends SuspendLambda implements BiFunction {
  public final BannerFragment fragment;

  public BannerShowAction(BannerFragment bannerFragment, Continuation2 completion) {
    super(2, completion);
    fragment = bannerFragment;
  }

  @Override
  public final Object apply(Object scope, Object completion) {
    return ((BannerShowAction)create((Continuation2) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation2 create(Continuation2 completion, Object value) {
    return new BannerShowAction(fragment, completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    X1_2.A(result);
    BannerFragment fragment = this.fragment;
    // With no ad view yet, nothing changes and the layout keeps whatever visibility it had.
    if (fragment.getAdView() != null) {
      View view = fragment.bannerLayout;
      // bannerLayout is a late-set property, so reaching here before it is assigned throws
      // UninitializedPropertyAccessException; the following throw is never reached.
      if (view == null) {
        Intrinsics.throwUninitializedPropertyAccessException("bannerLayout");
        throw null;
      }
      view.setVisibility(View.VISIBLE);
      // A listener that is not a BannerCallbacks is skipped without error.
      BannerCallbacks callbacks = fragment.listener instanceof BannerCallbacks ? (BannerCallbacks) fragment.listener : null;
      // The only effect of this block is the cast and the call on target: a target that is not a
      // BannerTarget throws ClassCastException, and a null one throws NullPointerException.
      if (callbacks != null) {
        ((BannerTarget) callbacks.target).getClass();
      }
    }
    return Unit.INSTANCE;
  }
}
