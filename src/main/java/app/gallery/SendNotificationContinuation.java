package app.gallery;

import android.app.Activity;
import android.view.View;

/**
 * Paints a system bar of the screen's window in the theme colour once the composition is applied:
 * kind 0 the status bar, other kinds the navigation bar. color is a packed Compose colour.
 */
public final class SendNotificationContinuation implements j8.a_2 {
    public final View view;
    public final long color;
    public final int kind;

    public SendNotificationContinuation(View view, long color, int kind) {
        this.view = view;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (view.getContext() instanceof Activity) {
            int argb = (int) (color >>> 32);
            if (kind == 0) {
                ((Activity) view.getContext()).getWindow().setStatusBarColor(argb);
            } else {
                ((Activity) view.getContext()).getWindow().setNavigationBarColor(argb);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
