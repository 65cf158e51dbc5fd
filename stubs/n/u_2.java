// Stands in for appcompat's MenuPopupHelper (shrunk name): shows the popup menu at its anchor.
package n;

import android.view.View;
import android.widget.PopupMenu;

public class u_2 {
    public final PopupMenu popup;
    // anchor
    public View e;
    private boolean showing;

    public u_2(PopupMenu popup, View anchor) {
        this.popup = popup;
        this.e = anchor;
        popup.setOnDismissListener(menu -> showing = false);
    }

    // isShowing
    public boolean b() {
        return showing;
    }

    // showPopup(x, y, useOffsets, showTitle)
    public void d(int x, int y, boolean useOffsets, boolean showTitle) {
        popup.show();
        showing = true;
    }
}
