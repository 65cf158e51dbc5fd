/*
 * Reacts to RouletteFragment's view-model streams, one stream per instance, with kind picking the
 * branch. Kind 0 fades the coin layout in or out on one-shot toggle events. Kind 1 shows a new
 * coin balance and animates its difference from the last one. Any other kind hides the coin layout
 * for a boolean flag. The branches share the fragment's lastCoinValue and coinAnimationJob with
 * the coroutines they launch, and every branch reads views set in createContentView, so they throw
 * if it has not run.
 */
package app.roulette;

import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import app.events.EventWrapper;

import androidx.lifecycle.Observer;

import y8.i0_2;

public final class CoinObserver implements Observer<Object> {
    /**
     * Set by the fragment when observing: 0, 1, or any other value for the default branch.
     */
    public final int kind;
    public final RouletteFragment fragment;

    public CoinObserver(RouletteFragment rouletteFragment,int i) {
        this.kind = i;
        this.fragment = rouletteFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNull(obj);
                EventWrapper eventWrapper = (EventWrapper) obj;
                UiState uiState = (UiState) eventWrapper.content;
                if (uiState instanceof ToggleState) {
                    // An event is acted on at most once. The first delivery marks it handled, and
                    // a later delivery of the same wrapper, such as LiveData replaying its last
                    // value to a new observer, turns into null and returns.
                    if (eventWrapper.handled) {
                        uiState = null;
                    } else {
                        eventWrapper.handled = true;
                    }
                    UiState uiState2 = uiState;
                    if (uiState2 == null) {
                        return;
                    }
                    if (uiState2 instanceof ToggleState) {
                        boolean z = ((ToggleState) uiState2).enabled;
                        // True fades the coin layout to full opacity and false fades it to
                        // transparent; the view stays laid out either way.
                        if (z) {
                            View view = this.fragment.coinLayout;
                            if (view == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("coinLayout");
                                throw null;
                            } else {
                                view.animate().alpha(1.0f);
                                return;
                            }
                        }
                        if (!z) {
                            View view2 = this.fragment.coinLayout;
                            if (view2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("coinLayout");
                                throw null;
                            } else {
                                view2.animate().alpha(0.0f);
                                return;
                            }
                        }
                    }
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNull(obj);
                int i = ((Number) obj).intValue();
                RouletteFragment rouletteFragment = this.fragment;
                // The balance is only shown while isRewardedEnabled() is true and the view model's
                // enabled flag is false; otherwise the value is dropped and lastCoinValue keeps
                // its old value.
                if (rouletteFragment.getViewModel().isRewardedEnabled() && !rouletteFragment.getViewModel().enabled) {
                    // The new balance is stored first, so the next update compares against it; -1
                    // means no balance was seen yet.
                    int i2 = rouletteFragment.lastCoinValue;
                    rouletteFragment.lastCoinValue = i;
                    TextSwitcher textSwitcher = rouletteFragment.coinTextSwitcher;
                    if (textSwitcher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("coinTextSwitcher");
                        throw null;
                    }
                    textSwitcher.setText(String.valueOf(i));
                    // Any job left from an earlier zero-balance animation is passed to c(null) and
                    // the field is cleared before a new job may be stored.
                    i0_2 job = rouletteFragment.coinAnimationJob;
                    if (job != null) {
                        job.c(null);
                        rouletteFragment.coinAnimationJob = null;
                    }
                    // On the first balance no difference is shown. The difference view's animator
                    // gets a 2000 ms duration that later showCoinDifference calls use, and a first
                    // balance of 0 starts CoinAnimationCoroutine and keeps its job.
                    if (i2 == -1) {
                        TextView textView = rouletteFragment.coinDifferenceTextView;
                        if (textView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("coinDifferenceTextView");
                            throw null;
                        } else {
                            textView.animate().setDuration(2000L);
                            if (i == 0) {
                                rouletteFragment.coinAnimationJob = s2.b0.f(rouletteFragment).d(new CoinAnimationCoroutine(rouletteFragment, null));
                                return;
                            }
                            return;
                        }
                    }
                    // Example: previous 5 and new 8 give 3 for ShowPlusCoinContinuation. Previous
                    // 8 and new 5 give -3 for ShowMinusCoinContinuation, which also gets 5 so it
                    // can start the zero-balance animation when the new value is 0. An unchanged
                    // balance takes the plus path with 0.
                    int i3 = i - i2;
                    if (i3 >= 0) {
                        s2.b0.f(rouletteFragment).a(new ShowPlusCoinContinuation(i3, rouletteFragment, null));
                        return;
                    } else {
                        y8.w_2.x(s2.b0.f(rouletteFragment), null, null, new ShowMinusCoinContinuation(i3, rouletteFragment, i, null), 3);
                        return;
                    }
                }
                return;
            default:
                Intrinsics.checkNotNull(obj);
                boolean enabled = ((Boolean) obj).booleanValue();
                RouletteFragment rouletteFragment2 = this.fragment;
                // Returns early only when the flag is true while the view model's enabled flag is
                // false. A false flag, or a true flag with enabled set, hides the coin layout with
                // GONE, which no branch here reverses.
                if (enabled && !rouletteFragment2.getViewModel().enabled) {
                    return;
                }
                View view3 = rouletteFragment2.coinLayout;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("coinLayout");
                    throw null;
                } else {
                    view3.setVisibility(View.GONE);
                    return;
                }
        }
    }
}
