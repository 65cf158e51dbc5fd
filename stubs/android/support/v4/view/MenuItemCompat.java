// Stands in for the support library's MenuItemCompat, handing on to the framework MenuItem.
package android.support.v4.view;

import android.view.MenuItem;
import android.view.View;

public final class MenuItemCompat {
    public interface OnActionExpandListener extends MenuItem.OnActionExpandListener {}

    private MenuItemCompat() {}

    public static View getActionView(MenuItem item) { return item.getActionView(); }

    public static MenuItem setOnActionExpandListener(MenuItem item, OnActionExpandListener listener) {
        return item.setOnActionExpandListener(listener);
    }

    public static boolean expandActionView(MenuItem item) { return item.expandActionView(); }
}
