/*
 * A drawer layout that installs a DrawerStateListener wrapping itself, keeps any listener set
 * later in a field, and closes its drawers when its height drops sharply while
 * closeOnResizeEnabled is positive.
 */
package pl.pellefen.ui.drawer;

import listadapters.DrawerStateListener;

import android.content.Context;
import android.util.AttributeSet;

import app.core.DrawerListener;

public class SmartDrawerLayout extends i2.g_2 {
    public DrawerListener drawerListener;
    public int closeOnResizeEnabled;

    public SmartDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Calls the superclass directly, because this class's own setDrawerListener override only
        // stores the listener in a field.
        super.setDrawerListener(new DrawerStateListener(this));
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // A large height decrease (e.g. the soft keyboard appearing) closes the drawer
        if (closeOnResizeEnabled > 0 && oldh != 0) {
            int delta = Math.abs(oldh - h);
            // Example: oldh 1920 and h 1200 give a delta of 720, which closes the drawers. Growing
            // back from 1200 to 1920 does not. When oldh is 0 (the first layout pass), the check
            // is skipped.
            if (delta > 140 && oldh > h) {
                closeDrawers(false);
            }
        }
    }

    @Override
    public void setDrawerListener(DrawerListener drawerListener) {
        this.drawerListener = drawerListener;
    }
}
