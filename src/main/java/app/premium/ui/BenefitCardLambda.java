/*
 * Card content for a highlighted benefit: when the changed test passes, it draws one
 * BenefitItemRow with the stored text, italic and underline and the color read from the composer,
 * padded through a_2.h with 16.
 */
package app.premium.ui;

import E0.q_2;

import G.u_2;

import T7.Unit;

import g0.m0_2;

import app.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import l0.Composer;

import x0.Modifier;
import x0.o_2;

public final class BenefitCardLambda implements Function3 {
    public final String text;
    public final boolean italic;
    public final boolean underline;

    public BenefitCardLambda(String text, boolean italic, boolean underline) {
        this.text = text;
        this.italic = italic;
        this.underline = underline;
    }

    @Override
    public final Object invoke(Object cardScope, Object composer, Object changedBox) {
        u_2 cardScope2 = (u_2) cardScope;
        Composer composer2 = (Composer) composer;
        int basicChanged = ((Integer) changedBox);
        Intrinsics.checkNotNullParameter(cardScope2, "$this$Card");
        // The test gets bit 0 and whether changed & 0x11 differs from 16; e.g. 16 gives false, 17
        // or 0 gives true.
        if (composer2.T(basicChanged & 1, (basicChanged & 0x11) != 16)) {
            long contentColor = ((q_2) composer2.j(m0_2.a)).a;
            Modifier modifier = androidx.compose.foundation.layout.a_2.h(o_2.b, 16);
            // Bold is passed as true because this lambda stores no bold switch.
            PremiumScreenKt.BenefitItemRow(this.text, this.italic, true, this.underline, contentColor, modifier, composer2, 196992);
        } else {
            composer2.W();
        }
        Unit result = Unit.INSTANCE;
        return result;
    }
}
