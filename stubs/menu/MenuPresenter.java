// Stands in for appcompat's MenuBuilder.Callback.
package menu;

import android.view.MenuItem;

public interface MenuPresenter {
    void onMenuModeChange(MenuBuilder menu);

    boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);
}
