package base;

import common.FragmentHost;

/**
 * A screen that hosts one fragment, with access to its fragment manager.
 */
public abstract class FragmentHostActivity extends BaseActivity {
    public final FragmentHost fragmentHost = new FragmentHost(this);
}
