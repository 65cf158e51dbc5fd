// Stands in for AndroidX's LinearLayoutManager.
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Stores only the orientation; reverseLayout is ignored.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {}

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }
}
