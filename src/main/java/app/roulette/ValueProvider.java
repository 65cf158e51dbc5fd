/*
 * Supplies a value chosen by type on each call to a. Type 0 builds a new SpinnerDrawable from the
 * owner's resources, and any other value builds an android.resource URI for a fixed resource in
 * the owner's package. The owner must be attached, since both paths read its resources or context.
 */
package app.roulette;

import android.content.res.Resources;
import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class ValueProvider implements j8.a_2 {
    public final int type;
    public final ui.Fragment owner;

    public ValueProvider(ui.Fragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override // j8.a_2
    public final Object a() {
        switch (this.type) {
            case 0:
                Resources resources = this.owner.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                return new SpinnerDrawable(resources, 0.75f, 1000, 1000);
            default:
                return Uri.parse("android.resource://" + this.owner.requireContext().getPackageName() + "/2131820551");
        }
    }
}
