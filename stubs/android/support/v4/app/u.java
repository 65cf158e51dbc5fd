// Stands in for the support library's FragmentManager under its shrunk name.
package android.support.v4.app;

public final class u extends FragmentManager {
    u(androidx.fragment.app.FragmentActivity host) {
        super(host);
    }
}
