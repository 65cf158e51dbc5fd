// Stands in for Jetpack WindowManager's window-layout-info producer block (a window that is never folded).
package app.windowlayout;

import android.content.Context;
import java.util.Collections;
import java.util.List;

public final class LayoutInfoBlock {
    public final WindowFeatureTypes tracker;
    public final Context context;

    public LayoutInfoBlock(WindowFeatureTypes tracker, Context context, Object continuation) {
        this.tracker = tracker;
        this.context = context;
    }

    /** The display features of the window: none, it has no fold or hinge. */
    public List<FoldFeature> currentFeatures() {
        return Collections.emptyList();
    }
}
