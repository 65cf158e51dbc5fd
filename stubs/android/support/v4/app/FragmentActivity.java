// Stands in for the support library's FragmentActivity over the AndroidX one.
package android.support.v4.app;

public class FragmentActivity extends androidx.fragment.app.FragmentActivity {
    @Override
    protected androidx.fragment.app.FragmentManager createFragments() {
        return new FragmentManager(this);
    }

    @Override
    public FragmentManager getSupportFragmentManager() {
        return (FragmentManager) super.getSupportFragmentManager();
    }
}
