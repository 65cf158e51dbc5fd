// Stand-in for appcompat's AppCompatSpinner (its drop-down popup and text layout helper).
package app.widget;

import android.content.Context;
import android.view.View;

import app.menu.PopupWindow;

/**
 * Extends plain View, not Spinner as AppCompatSpinner does, so it has no adapter or selection.
 */
public class SpinnerView extends View {
    public final PopupWindow internalPopup = new PopupWindow();
    public final LayoutHelper layoutHelper = new LayoutHelper();

    public SpinnerView(Context context) {
        super(context);
    }

    public static class LayoutHelper {
        public int textDirection;
        public int textAlignment;

        public void update(int textDirection, int textAlignment) {
            this.textDirection = textDirection;
            this.textAlignment = textAlignment;
        }
    }
}
