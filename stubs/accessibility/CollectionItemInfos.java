// Stand-in for the accessibility helper that builds a collection item's info (selected, row, row span, column, column span).
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public class CollectionItemInfos {
    public static AccessibilityNodeInfo.CollectionItemInfo obtain(boolean selected, int rowIndex, int rowSpan, int columnIndex, int columnSpan) {
        return AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected);
    }
}
