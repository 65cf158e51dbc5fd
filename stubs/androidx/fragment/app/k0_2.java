// Stands in for AndroidX's FragmentManager under its shrunk name.
package androidx.fragment.app;

public class k0_2 extends FragmentManager {
    public k0_2(FragmentActivity host) {
        super(host);
    }
}
