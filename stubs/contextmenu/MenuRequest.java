// Stand-in for what a text field asks its toolbar to show (the selection's bounds).
package contextmenu;

import android.graphics.Rect;

public class MenuRequest {
    public final Rect bounds = new Rect();
}
