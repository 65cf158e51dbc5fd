/*
 * Hosts the roulette screen on top of an ad-banner base. It inflates its layout, keeps the coin
 * views, puts a StartFragment into the nested container on first creation, and ties the view
 * model's streams to CoinObserver instances. The view model comes lazily from a d_2 delegate fed
 * by three FragmentProviderLambda providers. lastCoinValue and coinAnimationJob are shared with
 * CoinObserver and the coin coroutines. createContentView must run before v0, because v0 and the
 * observers read the view fields and throw if they are unset.
 */
package app.roulette;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui2.AdBannerFragment;

import J3.d_2;

import k8.e_2;

import k8.v_2;

import kotlin.jvm.internal.Intrinsics;



import y8.q0_2;

public final class RouletteFragment extends AdBannerFragment {

    /**
     * Read through getViewModel, which casts the delegate's value to RouletteViewModel.
     */
    public final d_2 viewModelDelegate;
    public ViewGroup coinLayout;
    public TextSwitcher coinTextSwitcher;
    /**
     * The last balance shown. It starts at -1, which CoinObserver reads as no earlier balance.
     */
    public int lastCoinValue;
    /**
     * Holds the job of the running zero-balance coin animation, or null; CoinObserver hands it to
     * c(null) before replacing it.
     */
    public q0_2 coinAnimationJob;
    public TextView coinDifferenceTextView;
    public ViewGroup rouletteFragmentContainerView;

    public RouletteFragment() {
        lastCoinValue = -1;
        e_2 kClass2 = v_2.a(RouletteViewModel.class);
        FragmentProviderLambda fragmentProviderLambda = new FragmentProviderLambda(this, 0);
        FragmentProviderLambda fragmentProviderLambda2 = new FragmentProviderLambda(this, 1);
        FragmentProviderLambda fragmentProviderLambda3 = new FragmentProviderLambda(this, 2);
        // Providers are passed as kind 0, then kind 2 (the factory), then kind 1, not in numeric
        // order.
        this.viewModelDelegate = new d_2(kClass2,fragmentProviderLambda,fragmentProviderLambda3,fragmentProviderLambda2);
    }

    /**
     * Resets the difference text to opaque at 1% scale, then animates it to transparent at double
     * size, so each call restarts the pop. The duration is whatever the view's animator last had,
     * such as the 2000 ms CoinObserver sets on the first balance.
     */
    public static final void showCoinDifference(RouletteFragment rouletteFragment, String str) {
        TextView textView2 = rouletteFragment.coinDifferenceTextView;
        if (textView2 != null) {
            textView2.setAlpha(1.0f);
            textView2.setScaleX(0.01f);
            textView2.setScaleY(0.01f);
            textView2.setText(str);
            textView2.animate().alpha(0.0f).scaleX(2.0f).scaleY(2.0f);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("coinDifferenceTextView");
        throw null;
    }

    @Override
    public final View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, so viewGroup only supplies layout parameters and the root is
        // returned unattached.
        View inflate = layoutInflater.inflate(2131492991, viewGroup, false);
        View findViewById = inflate.findViewById(2131296551);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.coinLayout = (ViewGroup) findViewById;
        View findViewById2 = inflate.findViewById(2131296552);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.coinTextSwitcher = (TextSwitcher) findViewById2;
        View findViewById3 = inflate.findViewById(2131296549);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.coinDifferenceTextView = (TextView) findViewById3;
        View findViewById4 = inflate.findViewById(2131297042);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.rouletteFragmentContainerView = (ViewGroup) findViewById4;
        return inflate;
    }

    public final RouletteViewModel getViewModel() {
      return (RouletteViewModel) viewModelDelegate.getValue();
    }

    @Override
    public final void e0(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A boolean resource gates the banner setup, which is done before the superclass e0 runs.
        if (getResources().getBoolean(2131034120)) {
            configureBanner(0, "roulette");
        }
        super.e0(context);
    }

    @Override
    public final void v0(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.v0(view, bundle);
        TextView textView = this.coinDifferenceTextView;
        if (textView != null) {
            // The Z order puts the difference text above the coin layout and both above the nested
            // fragment container, so child screens never cover the coin counter.
            textView.setZ(3.0f);
            View view3 = this.coinLayout;
            if (view3 != null) {
                view3.setZ(2.0f);
                View view4 = this.rouletteFragmentContainerView;
                if (view4 != null) {
                    view4.setZ(1.0f);
                    // Runs only on first creation. When state is restored, the child
                    // FragmentManager brings back its own fragments, and replacing again would
                    // swap the restored child screen for a fresh StartFragment.
                    if (bundle == null) {
                        FragmentManager fragmentManager = getChildFragmentManager();
                        fragmentManager.getClass();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        StartFragment startFragment = new StartFragment();
                        transaction.replace(2131297042, startFragment, null);
                        transaction.commit();
                    }
                    // Each stream gets its own CoinObserver kind: 0 for screen events, 1 for the
                    // balance, 2 for the rewarded flag.
                    getViewModel().stateEvents.observe(getViewLifecycleOwner(), new CoinObserver(this, 0));
                    ViewGroup viewGroup2 = this.coinLayout;
                    if (viewGroup2 != null) {
                        viewGroup2.setOnClickListener(new ClickDispatcher(0, this));
                        // Observers use the view lifecycle owner, so they stop with the view and a
                        // new view registers fresh ones. lastCoinValue is not reset here, so a
                        // recreated view diffs against the last balance.
                        getViewModel().coinsAmount.observe(getViewLifecycleOwner(), new CoinObserver(this, 1));
                        getViewModel().rewardedEnabled.observe(getViewLifecycleOwner(), new CoinObserver(this, 2));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("coinLayout");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("rouletteFragmentContainerView");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("coinLayout");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("coinDifferenceTextView");
        throw null;
    }
}
