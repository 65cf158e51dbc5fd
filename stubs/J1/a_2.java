// Stand-in for an API 33 accessibility helper (shrunk name): g removes a services state listener.
package J1;

import android.view.accessibility.AccessibilityManager;

public final class a_2 {
    private a_2() {
    }

    public static void g(AccessibilityManager manager, Object listener) {
        if (android.os.Build.VERSION.SDK_INT >= 33 && listener instanceof AccessibilityManager.AccessibilityServicesStateChangeListener) {
            manager.removeAccessibilityServicesStateChangeListener((AccessibilityManager.AccessibilityServicesStateChangeListener) listener);
        }
    }
}
