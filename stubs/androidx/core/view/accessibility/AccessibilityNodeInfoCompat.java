// Stands in for AndroidX core's AccessibilityNodeInfoCompat over the framework node info.
package androidx.core.view.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public class AccessibilityNodeInfoCompat {
    private final AccessibilityNodeInfo info;

    private AccessibilityNodeInfoCompat(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public static AccessibilityNodeInfoCompat wrap(AccessibilityNodeInfo info) {
        return new AccessibilityNodeInfoCompat(info);
    }

    /** Takes a framework CollectionItemInfo; others are left out. */
    public void setCollectionItemInfo(Object collectionItemInfo) {
        if (collectionItemInfo == null || collectionItemInfo instanceof AccessibilityNodeInfo.CollectionItemInfo) {
            info.setCollectionItemInfo((AccessibilityNodeInfo.CollectionItemInfo) collectionItemInfo);
        }
    }
}
