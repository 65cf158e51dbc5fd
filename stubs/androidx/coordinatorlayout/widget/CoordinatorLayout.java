// Stand-in for androidx CoordinatorLayout: a FrameLayout whose app bar stays on top and whose
// other children, but those held to the bottom, start below it (no behaviours, no scrolling).
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View bar = getChildCount() > 0 ? getChildAt(0) : null;
        if (!(bar instanceof com.google.android.material.appbar.AppBarLayout)) return;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
            if (gravity != -1 && (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) continue;
            child.offsetTopAndBottom(bar.getBottom() - child.getTop());
        }
    }
}
