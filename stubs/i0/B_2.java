// Stand-in for Compose's accessibility state listener (shrunk name): b its touch exploration listener, c its services listener (API 33).
package i0;

import android.view.accessibility.AccessibilityManager;

public class B_2 implements AccessibilityManager.AccessibilityStateChangeListener {
    public AccessibilityManager.TouchExplorationStateChangeListener b;
    public Object c;

    @Override
    public void onAccessibilityStateChanged(boolean enabled) {
    }
}
