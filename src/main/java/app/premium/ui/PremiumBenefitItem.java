/*
 * Value holder for one benefit line of the premium screen: its text plus four style switches, with
 * equality, hashing and a readable form built over all five fields. PremiumScreen reads these
 * fields to draw one BenefitCard per item.
 */
package app.premium.ui;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumBenefitItem {
    public final String text;
    public final boolean italic;
    public final boolean bold;
    public final boolean underline;
    public final boolean highlight;

    public PremiumBenefitItem(String text, boolean italic, boolean bold, boolean underline, boolean highlight) {
        this.text = text;
        this.italic = italic;
        this.bold = bold;
        this.underline = underline;
        this.highlight = highlight;
    }

    /**
     * Two items are equal only when text matches through areEqual, which also counts two nulls as
     * equal, and all four switches match.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PremiumBenefitItem)) {
            return false;
        }
        PremiumBenefitItem otherItem = (PremiumBenefitItem) other;
        if (!Intrinsics.areEqual(this.text, otherItem.text)) {
            return false;
        }
        if (this.italic != otherItem.italic) {
            return false;
        }
        if (this.bold != otherItem.bold) {
            return false;
        }
        if (this.underline != otherItem.underline) {
            return false;
        }
        return this.highlight == otherItem.highlight;
    }

    public final int hashCode() {
        int result = this.text.hashCode();
        // text's hash times 31 is folded with italic, bold and underline through c, and
        // highlight's Boolean hash is added last, so every field that equals compares also feeds
        // the hash.
        return Boolean.hashCode(this.highlight) + r4.a_2.c(r4.a_2.c(r4.a_2.c(result * 31, 31, this.italic), 31, this.bold), 31, this.underline);
    }

    public final String toString() {
        // The label starts with GGPremiumBenefitItem rather than the class name.
        return "GGPremiumBenefitItem(text=" + this.text + ", italic=" + this.italic + ", bold=" + this.bold + ", underline=" + this.underline + ", highlight=" + this.highlight + ")";
    }
}
