// Stand-in for appcompat's TooltipPopup (a tooltip that follows its anchor view).
package app.widget;

import android.graphics.Rect;
import android.view.View;

public class TooltipView {
    public final View anchor;
    public final Rect rect = new Rect();
    public boolean showing;

    public TooltipView(View anchor) {
        this.anchor = anchor;
    }

    public void updateLocation() {
    }

    public void show() {
        showing = true;
    }

    public void dismiss() {
        showing = false;
    }
}
