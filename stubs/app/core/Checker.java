// Stands in for androidx.drawerlayout.widget.DrawerLayout: children with a start or end gravity are drawers, shown only while open.
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Shows the drawer at once, with no animation and no onDrawerStateChanged call, unlike
 * DrawerLayout.
 */
public class Checker extends FrameLayout {
    private DrawerListener listener;

    public Checker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawerListener(DrawerListener listener) {
        this.listener = listener;
    }

    static int gravityOf(View child) {
        return Gravity.getAbsoluteGravity(((FrameLayout.LayoutParams) child.getLayoutParams()).gravity,
                child.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    static boolean isDrawer(View child) {
        int gravity = gravityOf(child);
        return gravity == Gravity.LEFT || gravity == Gravity.RIGHT;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawer(child)) child.setVisibility(View.GONE);
    }

    public View findDrawerWithGravity(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (gravityOf(child) == wanted) return child;
        }
        return null;
    }

    public boolean isDrawerOpen(View drawer) {
        return drawer != null && drawer.getVisibility() == View.VISIBLE;
    }

    /** Whether the view (a drawer) is shown. */
    public static boolean isShown(View drawer) {
        return drawer != null && drawer.getVisibility() == View.VISIBLE;
    }

    public void openDrawer(View drawer) {
        if (drawer == null || isDrawerOpen(drawer)) return;
        drawer.setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onDrawerSlide(drawer, 1f);
            listener.onDrawerOpened(drawer);
        }
    }

    /**
     * A gravity with no drawer does nothing here, where DrawerLayout throws
     * IllegalArgumentException.
     */
    public void openDrawer(int gravity) {
        openDrawer(findDrawerWithGravity(gravity));
    }

    public void closeDrawer(View drawer) {
        if (!isDrawerOpen(drawer)) return;
        drawer.setVisibility(View.GONE);
        if (listener != null) {
            listener.onDrawerSlide(drawer, 0f);
            listener.onDrawerClosed(drawer);
        }
    }

    /**
     * peekingOnly is ignored and every drawer closes, where DrawerLayout given true closes only
     * peeking drawers.
     */
    public void closeDrawers(boolean peekingOnly) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child)) closeDrawer(child);
        }
    }
}
