/*
 * Window-insets listener that pads a view so its content clears the reported insets. Mode 0
 * changes only the bottom padding; any other mode also sets left and right padding to the insets'
 * sides.
 */
package app.login2;

import android.view.View;

import app.input.InsetsListener;
import app.input.WindowInsetsCompat;

import graphics.Insets;
import kotlin.jvm.internal.Intrinsics;


public final class InsetsPaddingListener implements InsetsListener {
    public final int mode;
    public final int basePadding;

    /**
     * Arguments arrive as (basePadding, mode) and are stored in the opposite order.
     */
    public InsetsPaddingListener(int i, int i2) {
        this.mode = i2;
        this.basePadding = i;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "");
                Insets insets = windowInsetsCompat.impl.getInsets(527);
                Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                // Bottom padding is recomputed from basePadding rather than from the current
                // padding, so repeated insets don't add up: basePadding 16 with a 48 bottom inset
                // gives 64 on every call.
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), this.basePadding + insets.bottom);
                return windowInsetsCompat;
            default:
                Intrinsics.checkNotNullParameter(view, "");
                Insets insets2 = windowInsetsCompat.impl.getInsets(527);
                Intrinsics.checkNotNullExpressionValue(insets2, "getInsets(...)");
                view.setPadding(insets2.left, view.getPaddingTop(), insets2.right, this.basePadding + insets2.bottom);
                return windowInsetsCompat;
        }
    }
}
