package o2;

// Stand-in (draft) for a library class under its shrunk name.
public class FragmentManager {
    public boolean findFragmentByTag(Object p0) {
        return false;
    }
}
