/*
 * Wraps a menu item whose action view is a search view, making sure one exists and routing
 * listeners to it. The constructor supplies a framework SearchView when the item has none, and the
 * setters then hand listeners to the item or to that view.
 */
package holders;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;

/**
 * A search menu item: its search view (view), the text index the search runs over (data), and
 * its listeners.
 */
public final class CallbackQueue {
    public final MenuItem item;
    public final View view;
    public Object data;
    public Object onQueryTextListener;

    public CallbackQueue(Activity activity, MenuItem item) {
        this.item = item;
        View actionView = item.getActionView();
        // With no action view from the menu, a framework SearchView is created and set on the
        // item, so view is never null after construction.
        if (actionView == null) {
            actionView = new android.widget.SearchView(activity);
            item.setActionView(actionView);
        }
        this.view = actionView;
    }

    public void setOnActionExpandListener(MenuItem.OnActionExpandListener listener) {
        item.setOnActionExpandListener(listener);
    }

    public void setOnQueryTextListener(Object listener) {
        // Kept even when no branch below matches, so other code can still read the listener back.
        onQueryTextListener = listener;
        // Attached only when the listener implements the framework OnQueryTextListener; any other
        // object is merely stored.
        if (view instanceof android.widget.SearchView && listener instanceof android.widget.SearchView.OnQueryTextListener) {
            ((android.widget.SearchView) view).setOnQueryTextListener((android.widget.SearchView.OnQueryTextListener) listener);
        } else if (view instanceof androidx.appcompat.widget.SearchView && listener instanceof android.widget.SearchView.OnQueryTextListener) {
            ((androidx.appcompat.widget.SearchView) view).setOnQueryTextListener((android.widget.SearchView.OnQueryTextListener) listener);
        }
    }
}
