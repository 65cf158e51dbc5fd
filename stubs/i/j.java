/*
 * Maps short names onto FragmentActivity getters; q wraps the platform action bar on first call,
 * giving null while the window has none, not AppCompat's own bar.
 */
package i;

// Stand-in for androidx.appcompat.app.AppCompatActivity (shrunk name): a FragmentActivity whose fragment
// q is getSupportActionBar.
public class j extends androidx.fragment.app.FragmentActivity {
    private a.a_2 actionBar;

    public j() {
    }

    public j(int contentLayoutId) {
        super(contentLayoutId);
    }

    // getOnBackPressedDispatcher
    public androidx.activity.OnBackPressedDispatcher a() {
        return getOnBackPressedDispatcher();
    }

    // getViewModelStore
    public androidx.lifecycle.ViewModelStore o() {
        return getViewModelStore();
    }

    // getDefaultViewModelCreationExtras
    public Object g() {
        return getDefaultViewModelCreationExtras();
    }

    // getDefaultViewModelProviderFactory
    public androidx.lifecycle.ViewModelProvider.Factory f() {
        return getDefaultViewModelProviderFactory();
    }

    public a.a_2 q() {
        if (actionBar == null && getActionBar() != null) {
            actionBar = new a.a_2(getActionBar());
        }
        return actionBar;
    }

    /** Sets the screen's title. */
    public void b0(int titleId) {
        setTitle(titleId);
    }
}
