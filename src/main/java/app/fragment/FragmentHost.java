package app.fragment;

public class FragmentHost {
    public Object findFragmentByTag(Object p0) {
        return null;
    }

    public Object popBackStack() {
        return null;
    }
}
