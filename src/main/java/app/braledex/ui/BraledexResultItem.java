/*
 * Wraps one directory contact as a list row, precomputing two text lines, a details text and the
 * status icon.
 */
package app.braledex.ui;

import android.graphics.drawable.Drawable;

import app.support.ActionNames;
import kotlin.jvm.internal.Intrinsics;
import pl.pellefen.braledex.client.BraledexContact;

public final class BraledexResultItem implements ListItem {
    public final BraledexContact braledexItem;

    public final String firstName, lastName, details;
    public final Drawable statusDrawable;

    public boolean selected;

    public BraledexResultItem(BraledexContact item, Drawable statusDrawable) {
        String companyIndustry = item.companyIndustry;
        Intrinsics.checkNotNullParameter(statusDrawable, "statusDrawable");

        this.braledexItem = item;
        this.statusDrawable = statusDrawable;
        this.firstName = ActionNames.orEmpty(item.label);
        // The second line comes from statusDescription. Both lines become empty strings when their
        // source is null.
        this.lastName = ActionNames.orEmpty(item.statusDescription);
        String details;
        if (item.isCompany) {
            // Company details join city and industry with a newline and drop empty parts. City "A"
            // with industry "B" gives "A\nB"; an empty city gives just "B".
            StringBuilder sb = new StringBuilder();
            String city = ActionNames.orEmpty(item.city);
            if (city.length() > 0)
                sb.append(city);
            if (companyIndustry.length() > 0)
                (sb.length() > 0 ? sb.append('\n') : sb).append(companyIndustry);
            details = sb.toString();
        } else details = item.detailsMultiline;
        // Throws when a non-company entry has no detailsMultiline.
        Intrinsics.checkNotNull(details);
        this.details = details;
    }
}
