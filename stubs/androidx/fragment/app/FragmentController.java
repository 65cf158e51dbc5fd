// Stands in for AndroidX's FragmentController: the activity's handle on its FragmentManager.
package androidx.fragment.app;

public final class FragmentController {
    private final k0_2 manager;

    FragmentController(k0_2 manager) {
        this.manager = manager;
    }

    /** getSupportFragmentManager */
    public final k0_2 r() {
        return manager;
    }
}
