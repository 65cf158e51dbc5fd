// Stands in for the support library's AppCompatActivity (shrunk name): its action bar is its Toolbar.
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

public class e_2 extends FragmentActivity {
    private a_2 actionBar;

    public void setSupportActionBar(android.widget.Toolbar toolbar) {
        actionBar = null;
        if (toolbar != null) setActionBar(toolbar);
    }

    public a_2 getSupportActionBar() {
        if (actionBar == null && getActionBar() != null) actionBar = new a_2(getActionBar());
        return actionBar;
    }

    /** getSupportActionBar */
    public a_2 g() { return getSupportActionBar(); }

    /** setSupportProgressBarIndeterminateVisibility */
    public void h(boolean visible) { setProgressBarIndeterminateVisibility(visible); }

    /** supportInvalidateOptionsMenu */
    public void e() { invalidateOptionsMenu(); }
}
