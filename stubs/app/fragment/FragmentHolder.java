// Stands in for a holder of the fragment a screen shows.
package app.fragment;

public class FragmentHolder {
    public Object fragment;
}
