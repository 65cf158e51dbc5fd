// Stand-in for Compose's floating text toolbar callback: ending the action mode closes the session.
package toolbar;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public class ToolbarActionModeCallback implements ActionMode.Callback {
    public final ToolbarMenu menu;

    public ToolbarActionModeCallback(ToolbarMenu menu) {
        this.menu = menu;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    /**
     * Handles no item click, whereas Compose's callback runs the clicked item's action.
     */
    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        menu.session.close();
    }
}
