// Stands in for androidx.core.view.ViewCompat under a plain name, with its map of views.
package app.input;

import java.util.WeakHashMap;

public final class ViewCompat extends ViewCompatImpl {
    public static final WeakHashMap weakViews = new WeakHashMap();
    public static final WeakHashMap tagMap = weakViews;

    private ViewCompat() {
    }
}
