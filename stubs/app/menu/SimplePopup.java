// Stand-in for appcompat's StandardMenuPopup (one menu window under an anchor view).
package app.menu;

import android.view.View;

public class SimplePopup {
    public final PopupWindow popup = new PopupWindow();
    public View anchorView;

    public boolean canShow() {
        return popup.canShow();
    }

    public void dismiss() {
        popup.dismiss();
    }
}
