// Stands in for androidx.fragment.app.FragmentManager under a renamed name (what the code calls on it).
package fragment;

public interface FragmentHost {
    androidx.fragment.app.FragmentTransaction beginTransaction();

    androidx.fragment.app.Fragment findFragmentByTag(String tag);
}
