// Stands in for androidx.fragment.app.FragmentManager as a dialog's host (fragments looked up by their id).
package app.fragment;

public interface FragmentHost {
    Fragment findFragmentByTag(int id);

    void popBackStack();
}
