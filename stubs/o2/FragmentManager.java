package o2;

// Stand-in for androidx.fragment.app.FragmentManager under the plain name in this package.
public class FragmentManager extends E_2 {
    public FragmentManager(androidx.fragment.app.FragmentActivity host) {
        super(host);
    }
}
