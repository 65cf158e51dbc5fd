// Stands in for a shrunk restart lambda: composes a composable again with its arguments, kind 5 the
// photo caption editor, kind 14 the billing dialog's content.
package B;

import app.gallery.GalleryComposables;
import app.premium.ui2.PremiumScreenComponents;

public final class g_2 implements j8.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public g_2(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object i(Object composerValue, Object changedValue) {
        l0.s_2 composer = (l0.s_2) composerValue;
        int flags = l0.b_2.B(changed | 1);
        if (kind == 5) {
            GalleryComposables.PhotoCaptionEditor((String) first, (l0.b0) second, (j8.c_2) third, composer, flags);
        } else {
            PremiumScreenComponents.BillingContent((pl.pellefen.billing.BillingStatus) first, (j8.a_2) second, (x0.r_2) third, composer, flags);
        }
        return T7.y_2.a;
    }
}
