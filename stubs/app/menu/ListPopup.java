// Stand-in for appcompat's CascadingMenuPopup (a stack of submenu windows under an anchor view).
package app.menu;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ListPopup {
    public final List<Entry> entries = new ArrayList<>();
    public View anchorView;

    public boolean canShow() {
        return !entries.isEmpty() && entries.get(0).popup.canShow();
    }

    public void dismiss() {
        for (Entry entry : entries) {
            entry.popup.dismiss();
        }
    }

    public static class Entry {
        public final PopupWindow popup = new PopupWindow();
    }
}
