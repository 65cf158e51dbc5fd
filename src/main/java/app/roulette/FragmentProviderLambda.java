/*
 * Wraps one of three lookups on the fragment's A0() result as a no-argument function for
 * RouletteFragment's view-model delegate, with kind choosing which one: 0 returns o(), 1 returns
 * g(), and any other kind returns the ViewModelProvider.Factory from f().
 */
package app.roulette;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentProviderLambda extends Lambda implements Function0 {
    public final int kind;
    public final RouletteFragment fragment;

    public FragmentProviderLambda(final RouletteFragment rouletteFragment,final int i) {
        super(0);
        this.kind = i;
        this.fragment = rouletteFragment;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so each invoke repeats the lookup.
        switch (this.kind) {
            case 0:
                return this.fragment.A0().o();
            case 1:
                return this.fragment.A0().g();
            default:
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.A0().f();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
        }
    }
}
