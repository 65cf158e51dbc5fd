/*
 * Builds a person summary from gender, age and free-text details, putting a comma and a space
 * between the parts that are present. The two gender labels are read from string resources once,
 * in the constructor. The age text comes from a plurals resource, so its wording follows the age.
 * The result passes through A3.f_2.W before it is returned.
 */
package pl.pellefen.braledex.client;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class DetailsFormatter {
    public final Context appContext;
    public final String labelOne;
    public final String labelTwo;

    public DetailsFormatter(final Context context) {
        final Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        String string = applicationContext.getString(2131886630);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.labelTwo = string;
        String string2 = applicationContext.getString(2131886441);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        this.labelOne = string2;
    }

    public final String createDetailsString(final int gender, final int age, final String details, final boolean multiline) {
        final StringBuilder sb = new StringBuilder();
        // Only 1 and 2 add a label; any other gender adds nothing.
        if (gender == 1) {
            sb.append(this.labelOne);
        } else if (gender == 2) {
            sb.append(this.labelTwo);
        }
        // Ages of 1 or less are left out; the age serves as both the plural quantity and the
        // format argument.
        if (age > 1) {
            if (sb.length() > 0) {
                sb.append(',');
                sb.append(' ');
            }
            Context appContext = this.appContext;
            Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
            String quantityString = appContext.getResources().getQuantityString(2131755008, age, age);
            Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
            sb.append(quantityString);
        }
        if (details != null && details.length() != 0) {
            // A separator is added only when text comes before it. Example: gender 1, age 30,
            // details X and multiline false give labelOne, a comma, the age text, a comma, then X;
            // with multiline true, X goes on its own line instead.
            if (sb.length() > 0) {
                if (multiline) {
                    sb.append('\n');
                } else {
                    sb.append(',');
                    sb.append(' ');
                }
            }
            sb.append(details);
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return A3.f_2.W(sb2);
    }
}
