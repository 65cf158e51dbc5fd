package pl.pellefen.ui;

import androidx.fragment.app.Fragment;

/** Base of the fragments that the older screens (BaseActivity) host. */
public abstract class BaseFragment extends Fragment {
}
