// Stands in for AppCompat's AppCompatActivity: the shrunk i.j activity (through appcompat.*) whose action bar is its Toolbar.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;

public class AppCompatActivity extends appcompat.AppCompatActivity {
    private ActionBar actionBar;
    private AppCompatDelegate delegate;

    public AppCompatActivity() {}

    public AppCompatActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    public void setSupportActionBar(Toolbar toolbar) {
        actionBar = null;
        // A null toolbar leaves any earlier framework action bar, which getSupportActionBar
        // rewraps; AppCompat detaches it.
        if (toolbar != null) setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        if (actionBar == null && getActionBar() != null) actionBar = new ActionBar(getActionBar());
        return actionBar;
    }

    public AppCompatDelegate getDelegate() {
        if (delegate == null) delegate = new appcompat.DelegateImpl(this);
        return delegate;
    }

    public void supportInvalidateOptionsMenu() {
        invalidateOptionsMenu();
    }
}
