// Stands in for androidx.fragment.app.Fragment under a renamed name (the screens' base fragment).
package base;

public class BaseFragment extends Fragment {
    public BaseFragment() {
    }

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
