/*
 * Holds every argument of one BenefitItemRow call and repeats that call when invoked.
 * BenefitItemRow stores a new instance as its scope update, so a replay draws the row with the
 * same text, styles, color and modifier.
 */
package app.premium.ui;

import T7.Unit;

import app.functions.Function2;

import l0.Composer;

import x0.Modifier;

public final class BenefitTextLambda implements Function2 {
    public final String text;
    public final boolean italic;
    public final boolean bold;
    public final boolean underline;
    public final long color;
    public final Modifier modifier;
    public final int flags;

    public BenefitTextLambda(String text, boolean italic, boolean bold, boolean underline, long color, Modifier modifier, int flags) {
        this.text = text;
        this.italic = italic;
        this.bold = bold;
        this.underline = underline;
        this.color = color;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedBox) {
        Composer composer2 = (Composer) composer;
        // Bit 0 of the stored flags is forced on before they go to B; e.g. 0 becomes 1 and 6
        // becomes 7.
        int key = l0.b_2.B(this.flags | 1);
        PremiumScreenKt.BenefitItemRow(this.text, this.italic, this.bold, this.underline, this.color, this.modifier, composer2, key);
        Unit result = Unit.INSTANCE;
        return result;
    }
}
