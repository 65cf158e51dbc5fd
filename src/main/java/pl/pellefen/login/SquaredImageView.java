/*
 * An image view whose height is forced to equal its measured width. For example, a measured width
 * of 240 px gives a 240 x 240 view, whatever height the parent offered.
 */
package pl.pellefen.login;

import android.content.Context;
import android.util.AttributeSet;
import kotlin.jvm.internal.Intrinsics;


import widgetlib.CompatImageView;

public final class SquaredImageView extends CompatImageView {
    public SquaredImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The superclass measures first, so getMeasuredWidth already reflects the width spec
        // before it is reused as the height.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
