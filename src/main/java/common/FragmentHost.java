/*
 * Wraps an activity so that holders can reach its support fragment manager, which is fetched from
 * the activity on every call rather than stored.
 */
package common;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * The fragment side of a hosting activity.
 */
public final class FragmentHost {
    public final FragmentActivity activity;

    public FragmentHost(FragmentActivity activity) {
        this.activity = activity;
    }

    public FragmentManager fragmentManager() {
        return activity.getSupportFragmentManager();
    }
}
