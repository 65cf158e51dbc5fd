// Stands in for androidx.fragment.app.Fragment under a renamed name.
package base;

public class Fragment extends androidx.fragment.app.Fragment {
    public Fragment() {
    }

    public Fragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
