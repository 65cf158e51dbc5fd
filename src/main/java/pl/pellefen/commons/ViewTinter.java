package pl.pellefen.commons;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.TextView;

/** Tints a view's compound drawables and background with a colour of the theme. */
public final class ViewTinter {
    private final Context context;

    public ViewTinter(Context context) {
        this.context = context;
    }

    public void tint(TextView view, int colorAttr) {
        int color = ThemeUtils.getColorFromAttr(context, colorAttr);
        view.setCompoundDrawableTintList(ColorStateList.valueOf(color));
        view.setBackgroundTintList(ColorStateList.valueOf(color));
    }
}
