// Stands in for AndroidX's FragmentController: the activity's handle on its FragmentManager.
package androidx.fragment.app;

public final class FragmentController {
    private final FragmentManager manager;

    FragmentController(FragmentManager manager) {
        this.manager = manager;
    }

    public final FragmentManager getSupportFragmentManager() {
        return manager;
    }
}
