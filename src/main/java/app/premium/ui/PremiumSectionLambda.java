/*
 * Replays one BenefitCard call with the text, style switches, highlight and modifier captured when
 * BenefitCard stored this object as its scope update. The changed argument is accepted but not
 * kept, so every replay passes B(1) as flags, and BenefitCard then takes every pair again from the
 * composer.
 */
package app.premium.ui;

import T7.Unit;

import app.functions.Function2;

import l0.Composer;

import x0.Modifier;

public final class PremiumSectionLambda implements Function2 {
    public final String text;
    public final boolean italic;
    public final boolean bold;
    public final boolean underline;
    public final boolean highlight;
    public final Modifier modifier;

    public PremiumSectionLambda(String text, boolean italic, boolean bold, boolean underline, boolean highlight, Modifier modifier, int changed) {
        this.text = text;
        this.italic = italic;
        this.bold = bold;
        this.underline = underline;
        this.highlight = highlight;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changedBox) {
        Composer composer2 = (Composer) composer;
        int key = l0.b_2.B(1);
        PremiumScreenKt.BenefitCard(this.text, this.italic, this.bold, this.underline, this.highlight, this.modifier, composer2, key);
        Unit result = Unit.INSTANCE;
        return result;
    }
}
