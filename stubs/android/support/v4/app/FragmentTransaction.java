// Stands in for the support library's FragmentTransaction over the AndroidX one.
package android.support.v4.app;

import androidx.fragment.app.Fragment;

public class FragmentTransaction extends androidx.fragment.app.FragmentTransaction {
    FragmentTransaction(FragmentManager manager) {
        super(manager);
    }

    /** replace */
    public FragmentTransaction b(int containerViewId, Fragment fragment, String tag) {
        replace(containerViewId, fragment, tag);
        return this;
    }

    /** addToBackStack */
    public FragmentTransaction a(String name) {
        addToBackStack(name);
        return this;
    }

    /** commit */
    public int b() {
        return commit();
    }

    /** commit */
    public int a() {
        return commit();
    }
}
