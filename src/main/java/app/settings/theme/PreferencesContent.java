/*
 * Two-level Compose content over four states. Kind 0 wraps a kind-1 copy of itself and hands it to
 * ComposeStylesKt.contextBanner. Kind 1, or any other non-zero kind, reads the four states and
 * draws ThemeSelectionRow.
 */
package app.settings.theme;

import app.ui2.ComposeStylesKt;

import T7.Unit;

import app.functions.Function2;

import l0.Y0;
import l0.s_2;

import pl.pellefen.preferences.PremiumInfo;
import pl.pellefen.preferences.PremiumLevel;
import pl.pellefen.preferences.PremiumStatus;
import pl.pellefen.preferences.ThemeChangeListener;

public final class PreferencesContent implements Function2 {

    public final int kind;

    public final Y0 state1;
    public final Y0 state2;
    public final Y0 state3;
    public final Y0 state4;

    public PreferencesContent(Y0 state1, Y0 state2, Y0 state3, Y0 state4, int kind) {
        this.kind = kind;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                s_2 composer = (s_2) obj;
                int intValue = (Integer) obj2;
                // If the flag check fails, composer.W() runs and nothing is drawn.
                if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                    // The inner lambda shares the same four states, so their values are read when
                    // the inner body runs, not when this wrapper runs.
                    ComposeStylesKt.contextBanner(t0.h_2.d(-914415469, new PreferencesContent(state1, state2, state3, state4, 1), composer), composer, 6);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            }
            default: {
                s_2 composer = (s_2) obj;
                int intValue = (Integer) obj2;
                if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                    // Each state must hold the matching type or the cast throws
                    // ClassCastException; a null value passes through.
                    ThemeComposables.ThemeSelectionRow(
                            (PremiumStatus) state1.getValue(),
                            (PremiumInfo) state2.getValue(),
                            (PremiumLevel) state3.getValue(),
                            (ThemeChangeListener) state4.getValue(),
                            null,
                            composer,
                            0
                    );
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
