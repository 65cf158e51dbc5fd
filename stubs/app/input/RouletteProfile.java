// Stands in for androidx.core.view.ViewCompat's map of views under the name its callers use.
package app.input;

import java.util.WeakHashMap;

public final class RouletteProfile {
    public static final WeakHashMap viewMap = ViewCompat.weakViews;

    private RouletteProfile() {
    }
}
