// Stands in for a checked/unchecked icon builder (a state list of two drawables, tinted when checked).
package drawables;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public final class StateIcons {
    private StateIcons() {
    }

    public static Drawable createCheckedIcon(Context context, int iconRes, int checkedIconRes, int checkedColor, int size) {
        StateListDrawable drawable = new StateListDrawable();
        Drawable checked = context.getDrawable(checkedIconRes).mutate();
        checked.setTint(checkedColor);
        drawable.addState(new int[]{android.R.attr.state_checked}, checked);
        drawable.addState(new int[0], context.getDrawable(iconRes));
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }
}
