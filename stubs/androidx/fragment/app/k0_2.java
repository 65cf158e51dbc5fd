// Stands in for AndroidX's FragmentManager under its shrunk name.
package androidx.fragment.app;

public final class k0_2 extends FragmentManager {
    k0_2(FragmentActivity host) {
        super(host);
    }

    /** findFragmentByTag */
    public final Fragment C(String tag) {
        return findFragmentByTag(tag);
    }
}
