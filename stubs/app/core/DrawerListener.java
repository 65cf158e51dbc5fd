// Stands in for androidx.drawerlayout.widget.DrawerLayout.DrawerListener.
package app.core;

import android.view.View;

public interface DrawerListener {
    void onDrawerSlide(View drawerView, float slideOffset);

    void onDrawerOpened(View drawerView);

    void onDrawerClosed(View drawerView);

    void onDrawerStateChanged(int newState);
}
