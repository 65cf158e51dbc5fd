/*
 * One class serves two callbacks, chosen by variant. Variant 0 comes from the two-argument
 * constructor and is the content PremiumStatusSection hands to AppTheme, drawing
 * PremiumActionButton with the stored items and listener. Variant 1 comes from the three-argument
 * constructor and replays PremiumStatusSection itself.
 */
package app.premium.ui;

import T7.Unit;

import app.functions.Function2;

import l0.Composer;

public final class PremiumStateLambda implements Function2 {
    public final int variant;
    public final v8.b_2 state;
    public final ProviderSwitch listener;

    public PremiumStateLambda(v8.b_2 state, ProviderSwitch listener) {
        this.variant = 0;
        this.state = state;
        this.listener = listener;
    }

    public PremiumStateLambda(v8.b_2 state, ProviderSwitch listener, int variant) {
        // The variant argument is not read; this constructor always sets 1, so any value selects
        // the replay.
        this.variant = 1;
        this.state = state;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedBox) {
        Composer composer = (Composer) composerArg;
        Unit result;
        switch (this.variant) {
            case 0:
                int basicChanged = ((Integer) changedBox);
                // The test gets bit 0 and whether changed & 3 differs from 2; e.g. 2 gives false,
                // 3 gives true.
                if (composer.T(basicChanged & 1, (basicChanged & 3) != 2)) {
                    PremiumScreenKt.PremiumActionButton(this.state, this.listener, null, composer, 0);
                } else {
                    composer.W();
                }
                result = Unit.INSTANCE;
                return result;

            default:
                // The replay passes B(1), not the caller's original flags.
                int key = l0.b_2.B(1);
                PremiumScreenKt.PremiumStatusSection(this.state, this.listener, composer, key);
                result = Unit.INSTANCE;
                return result;
        }
    }
}
