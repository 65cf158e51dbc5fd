// Stands in for AppCompat's AppCompatActivity: a FragmentActivity whose action bar is its Toolbar.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private ActionBar actionBar;
    private AppCompatDelegate delegate;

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

    public AppCompatDelegate getDelegate() {
        if (delegate == null) delegate = new AppCompatDelegate(this);
        return delegate;
    }

    public void supportInvalidateOptionsMenu() {
        invalidateOptionsMenu();
    }
}
