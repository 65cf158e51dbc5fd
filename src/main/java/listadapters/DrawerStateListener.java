package listadapters;

import android.view.View;

import app.core.DrawerListener;
import pl.pellefen.ui.drawer.SmartDrawerLayout;

/**
 * The drawer layout's own listener: counts the open drawers (a shrinking layout closes them only
 * while one is open) and hands every event on to the listener the screen set.
 */
public final class DrawerStateListener implements DrawerListener {
    public final SmartDrawerLayout layout;

    public DrawerStateListener(SmartDrawerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        if (layout.drawerListener != null) layout.drawerListener.onDrawerSlide(drawerView, slideOffset);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        layout.closeOnResizeEnabled++;
        if (layout.drawerListener != null) layout.drawerListener.onDrawerOpened(drawerView);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        layout.closeOnResizeEnabled = Math.max(0, layout.closeOnResizeEnabled - 1);
        if (layout.drawerListener != null) layout.drawerListener.onDrawerClosed(drawerView);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
        if (layout.drawerListener != null) layout.drawerListener.onDrawerStateChanged(newState);
    }
}
