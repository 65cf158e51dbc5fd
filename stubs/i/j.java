package i;

// Stand-in for androidx.appcompat.app.AppCompatActivity (shrunk name): a FragmentActivity whose fragment
// manager is the shrunk o2.E_2; r is getSupportFragmentManager, q getSupportActionBar.
public class j extends androidx.fragment.app.FragmentActivity {
    private a.a_2 actionBar;

    public j() {
    }

    public j(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    protected androidx.fragment.app.k0_2 createFragments() {
        return new o2.FragmentManager(this);
    }

    @Override
    public o2.FragmentManager getSupportFragmentManager() {
        return (o2.FragmentManager) super.getSupportFragmentManager();
    }

    // getOnBackPressedDispatcher
    public androidx.activity.OnBackPressedDispatcher a() {
        return getOnBackPressedDispatcher();
    }

    public o2.E_2 r() {
        return getSupportFragmentManager();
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
