// Stands in for AppCompat's AppCompatActivity: a FragmentActivity whose action bar is its Toolbar.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private ActionBar actionBar;

    public AppCompatActivity() {}

    public AppCompatActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    public void setSupportActionBar(Toolbar toolbar) {
        actionBar = null;
        if (toolbar != null) setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        if (actionBar == null && getActionBar() != null) actionBar = new ActionBar(getActionBar());
        return actionBar;
    }

    public void supportInvalidateOptionsMenu() {
        invalidateOptionsMenu();
    }
}
