// Stands in for the support library's FragmentManager over the AndroidX one.
package android.support.v4.app;

public class FragmentManager extends androidx.fragment.app.FragmentManager {
    public FragmentManager(androidx.fragment.app.FragmentActivity host) {
        super(host);
    }

    @Override
    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }
}
