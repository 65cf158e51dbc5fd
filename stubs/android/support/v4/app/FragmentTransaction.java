// Stands in for the support library's FragmentTransaction over the AndroidX one.
package android.support.v4.app;

import androidx.fragment.app.Fragment;

public class FragmentTransaction extends androidx.fragment.app.FragmentTransaction {
    FragmentTransaction(FragmentManager manager) {
        super(manager);
    }

    @Override
    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        super.replace(containerViewId, fragment, tag);
        return this;
    }
}
