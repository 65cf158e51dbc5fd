package app.input;

import android.view.View;

/** Layout callbacks of a view: the listener runs at once when the view is already laid out, and at each layout after. */
public final class ViewCallbacks {
    private ViewCallbacks() {
    }

    public static void register(View view, View.OnLayoutChangeListener listener) {
        view.addOnLayoutChangeListener(listener);
        if (view.isLaidOut()) {
            listener.onLayoutChange(view, view.getLeft(), view.getTop(), view.getRight(), view.getBottom(),
                    view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        }
    }
}
