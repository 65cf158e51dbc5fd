/*
 * Scaffold content lambda that takes padding values, a composer and a changed-flags int. It places
 * PreferenceScreensKt.PreferencesScreen inside one layout node whose modifier applies those
 * padding values. The stored header, body, theme selector, background selector and both flags go
 * to PreferencesScreen unchanged, and its changed flags are passed as 0.
 */
package pl.pellefen.preferences;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenContent implements j8.f_2 {
    public final PremiumStatus header;
    public final PremiumInfo body;
    public final PremiumLevel themeSelector;
    public final ThemeChangeListener backgroundSelector;
    public final boolean darkMode;
    public final boolean showDetails;

    public ScreenContent(PremiumStatus premiumStatus, PremiumInfo darkThemeBackground, PremiumLevel theme, ThemeChangeListener themeChangeListener, boolean z, boolean z2) {
        this.header = premiumStatus;
        this.body = darkThemeBackground;
        this.themeSelector = theme;
        this.backgroundSelector = themeChangeListener;
        this.darkMode = z;
        this.showDetails = z2;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        G.O_2 paddingValues = (G.O_2) obj;
        l0.s_2 composer = (l0.s_2) obj2;
        int changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // When bits 6 are clear, the composer is asked about paddingValues and 4 or 2 is ORed in,
        // so the check of bits 19 against 18 sees that result.
        if ((changed & 6) == 0) {
            changed |= composer.f(paddingValues) ? 4 : 2;
        }
        if (composer.T(changed & 1, (changed & 19) != 18)) {
            // Box filling the padded area, holding the preferences screen
            x0.r_2 modifier = androidx.compose.foundation.layout.a_2.g(x0.o_2.b, paddingValues);
            T0.O_2 measurePolicy = G.p_2.d(x0.c_2.a, false);
            int hashCode = Long.hashCode(composer.T);
            l0.n0_2 localMap = composer.l();
            x0.r_2 materialized = x0.a_2.c(composer, modifier);
            V0.i_2.a8.getClass();
            V0.B_2 constructor = V0.h_2.b;
            // f0 here is matched by the q(true) after PreferencesScreen. In between, composer.S
            // decides whether the node is built with k(constructor) or p0 is called instead.
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            // The measure policy, the local map and the materialized modifier are each passed to
            // l0.b_2.y with their V0.h_2 setter.
            l0.b_2.y(V0.h_2.e, measurePolicy, composer);
            l0.b_2.y(V0.h_2.d, localMap, composer);
            V0.g_2 setHash = V0.h_2.f;
            // The hash is written only when composer.S is true or the value from O differs from
            // hashCode.
            if (composer.S || !Intrinsics.areEqual(composer.O(), hashCode)) {
                r4.a_2.p(hashCode, composer, hashCode, setHash);
            }
            l0.b_2.y(V0.h_2.c, materialized, composer);
            PreferenceScreensKt.PreferencesScreen(this.header, this.body, this.themeSelector, this.backgroundSelector, this.darkMode, this.showDetails, null, composer, 0);
            composer.q(true);
        } else {
            composer.W();
        }
        return T7.y_2.a;
    }
}
