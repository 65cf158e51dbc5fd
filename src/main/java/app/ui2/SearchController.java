package app.ui2;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;
import android.widget.SearchView;

/** The search field of a drawer screen: the SearchView that holds the focus, if any. */
public final class SearchController {
    private final Activity activity;

    public SearchController(Activity activity) {
        this.activity = activity;
    }

    /** Leaves search: the focused search field is emptied and closed. */
    public void collapse() {
        View focused = activity.getCurrentFocus();
        for (ViewParent view = focused == null ? null : focused.getParent(); view != null; view = view.getParent()) {
            if (view instanceof SearchView) {
                SearchView search = (SearchView) view;
                search.setQuery("", false);
                search.setIconified(true);
                search.clearFocus();
                return;
            }
        }
    }
}
