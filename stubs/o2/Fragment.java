package o2;

// Stand-in for androidx.fragment.app.Fragment under its plain name in this package: the same fragment as r_2.
public class Fragment extends r_2 {
    public Fragment() {
    }
}
